// Stand-in for ComposeUiNode.Constructor's holder.
package unnamed;

public final class LayoutNodes {
    public static final ap CONSTRUCTOR = NodeConstructor.INSTANCE;
    public static final ap nodeConstructor = CONSTRUCTOR;

    private LayoutNodes() {
    }
}
