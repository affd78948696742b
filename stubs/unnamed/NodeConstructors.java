// Stand-in for ComposeUiNode.Constructor's holder (another name).
package unnamed;

public final class NodeConstructors {
    public static final ap DEFAULT = NodeConstructor.INSTANCE;

    private NodeConstructors() {
    }
}
