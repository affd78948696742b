/*
 * Draws a fixed rule type's label as text, for instance as an item of a type list.
 */
package unnamed;

public final class TypeLabel implements m80 {
    public final RuleType type;

    public TypeLabel(RuleType type, byte kind) {
        this.type = type;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        Widgets.text(this.type.label, null, 0L, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
