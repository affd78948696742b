// Stand-in for Compose's search for the nearest hover-icon ancestor with the cursor in bounds.
package unnamed;

public final class NodeSearch implements Function1 {
    public final ValueHolder found;
    public final byte kind;

    public NodeSearch(ValueHolder found, byte kind) {
        this.found = found;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (node instanceof PointerHandlerNode && ((PointerHandlerNode) node).pending) {
            this.found.value = node;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
