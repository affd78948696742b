/*
 * get always stores TRUE, whatever kind holds, and invoke stores whatever value it is given,
 * unchanged.
 */
package unnamed;

/** Writes a state: kinds 15 and 16 open a chooser (TRUE), the others store the value they get. */
public final class StateSetter implements Command, ValueCallback {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
