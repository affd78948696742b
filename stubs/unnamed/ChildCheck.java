// Stand-in for Compose's check for a hover-icon descendant with the cursor in bounds.
package unnamed;

public final class ChildCheck implements Function1 {
    public final BooleanHolder flag;

    public ChildCheck(BooleanHolder flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke(Object node) {
        if (node instanceof PointerHandlerNode && ((PointerHandlerNode) node).pending) {
            this.flag.value = false;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
