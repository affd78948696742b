/*
 * get always stores TRUE and never clears the flag.
 */
package unnamed;

// Sets a flag state to true, for example the one that shows the app chooser.
public final class StateToggle implements Action {
    public final MutableValue state;

    public StateToggle(MutableValue state, byte kind) {
        this.state = state;
    }

    @Override
    public final Object get() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
