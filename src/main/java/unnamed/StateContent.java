/*
 * Draws one button per RuleTarget in declaration order, Block then Allow. The current target is
 * selected, and a click writes the target straight into the state.
 */
package unnamed;

// Block and Allow as a segmented row, bound to a state holding a RuleTarget.
public final class StateContent implements TriFunction {
    public final MutableValue state;

    public StateContent(MutableValue state, byte kind) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        for (Object item : RuleTarget.values()) {
            RuleTarget target = (RuleTarget) item;
            Widgets.segmentedButton(this.state.getValue() == target, (Command) () -> {
                this.state.setValue(target);
                return Unit.INSTANCE;
            }, CommonUi.text(target.label), (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
