// Stand-in for ComposeUiNode.Constructor's holder (shrunk name).
package unnamed;

public final class gj0 {
    public static final ap U = NodeConstructor.INSTANCE;

    private gj0() {
    }
}
