/*
 * An action that stores its rule type into the shared type state, so views reading that state
 * recompose with it.
 */
package unnamed;

public final class TypeSelection implements Action {
    public final RuleType type;
    public final MutableValue typeState;

    public TypeSelection(RuleType type, MutableValue typeState, byte kind) {
        this.type = type;
        this.typeState = typeState;
    }

    @Override
    public final Object get() {
        this.typeState.setValue(this.type);
        return Unit.INSTANCE;
    }
}
