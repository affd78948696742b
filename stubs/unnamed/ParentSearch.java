// Stand-in for Compose's search for the outermost hover-icon ancestor with the cursor in bounds.
package unnamed;

public final class ParentSearch implements Function1 {
    public final ValueHolder found;

    public ParentSearch(ValueHolder found) {
        this.found = found;
    }

    @Override
    public Object invoke(Object node) {
        if (node instanceof PointerHandlerNode && ((PointerHandlerNode) node).pending) {
            this.found.value = node;
        }
        return Boolean.TRUE;
    }
}
