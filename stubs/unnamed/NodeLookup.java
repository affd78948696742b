// Stand-in for Compose's requireLayoutNode (the root of a node's chain).
package unnamed;

public final class NodeLookup {
    public static TreeNode layoutNodeOf(TreeNode node) {
        while (node.parent != null) node = node.parent;
        return node;
    }
}
