// Stand-in for Compose animation's MutableTransitionState: current and target; animations take their target at once.
package unnamed;

public final class TransitionHolder {
    public final Value current;
    public final Value target;

    public TransitionHolder(Boolean initial) {
        this.current = new Value(initial);
        this.target = new Value(initial);
    }

    public static final class Value {
        private Object value;

        Value(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
