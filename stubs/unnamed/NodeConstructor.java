// Stand-in for ComposeUiNode.Constructor, the node factory createNode takes (the composer builds the UiNode).
package unnamed;

public class NodeConstructor {
    public static final ap INSTANCE = new ap();

    NodeConstructor() {
    }
}
