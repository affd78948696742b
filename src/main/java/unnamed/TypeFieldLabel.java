/*
 * Draws the label of the value field from the type currently held in typeState, so the label
 * changes as soon as the selection does.
 */
package unnamed;

// The value field's label for the chosen type.
public final class TypeFieldLabel implements m80 {
    public final MutableValue typeState;

    public TypeFieldLabel(MutableValue typeState, byte kind) {
        this.typeState = typeState;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        RuleType type = (RuleType) this.typeState.getValue();
        // APP entries take a package name, so that type shows "Package name" instead of its own
        // label.
        Widgets.text(type == RuleType.APP ? "Package name" : type.label, null, 0L, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
