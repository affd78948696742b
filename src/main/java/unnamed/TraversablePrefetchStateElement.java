/*
 * Modifier element that carries a PrefetchState into a TraversablePrefetchStateNode. create builds
 * a node holding the state, and update points an existing node at the current state. Elements
 * compare and hash by prefetchState alone.
 */
package unnamed;

final class TraversablePrefetchStateElement extends ModifierNodeElement {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraversablePrefetchStateElement)) {
            return false;
        }
        TraversablePrefetchStateElement traversablePrefetchStateElement = (TraversablePrefetchStateElement) obj;
        // Two elements holding equal states count as equal, so the node can be kept and updated
        // rather than recreated.
        return ObjectsUtil.areEqual(this.prefetchState, traversablePrefetchStateElement.prefetchState);
    }

    @Override
    public final ModifierNode create() {
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    /**
     * Casts the node, so passing a node of any other type throws ClassCastException.
     */
    @Override
    public final void update(ModifierNode modifierNode) {
        ((TraversablePrefetchStateNode) modifierNode).prefetchState = this.prefetchState;
    }

    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
