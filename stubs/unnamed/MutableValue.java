// Stand-in for Compose's SnapshotMutableState (mutableStateOf): a value cell whose changes recompose every live composition.
package unnamed;

import java.util.Objects;

public class MutableValue implements MutableStateValue, gv0, l51 {
    private volatile Object value;
    private final Object policy;

    // policy: null for structural equality, else a two-argument function answering whether old and new are equivalent.
    public MutableValue(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        boolean same = this.policy == null ? Objects.equals(old, value) : Boolean.TRUE.equals(Lambdas.call(this.policy, old, value));
        if (!same) {
            // Every composition is invalidated here, unlike Compose, which invalidates only the
            // scopes that read this state.
            Composer.invalidateAll();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + this.value + ")";
    }
}
