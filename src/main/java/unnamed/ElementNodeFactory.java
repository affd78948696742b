/*
 * Creates and updates InsetsNode instances from one Insets value. Two factories are equal, and
 * hash alike, when their insets are equal. The framework can then reuse a node and call update on
 * it instead of create.
 */
package unnamed;

final class ElementNodeFactory extends NodeFactory {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementNodeFactory)) {
            return false;
        }
        return ((ElementNodeFactory) obj).value.equals(this.value);
    }

    @Override
    public final Node create() {
        InsetsNode insetsModifier = new InsetsNode();
        insetsModifier.insets = value;
        return insetsModifier;
    }

    @Override
    public final void update(Node node) {
        InsetsNode insetsNode = ((InsetsNode) node);
        Insets current = insetsNode.insets;
        Insets newInsets = this.value;
        // Equal insets skip the assignment and the layout invalidation, so an unchanged value
        // never causes a relayout.
        if (!newInsets.equals(current)) {
            insetsNode.insets = newInsets;
            insetsNode.invalidateLayout();
        }
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    public final Insets value;

    public ElementNodeFactory(Insets value) {
        this.value = value;
    }
}
