// Stand-in for kotlinx.serialization's SerialKind; also Compose's node traversal helpers.
package unnamed;

public class NodeKind {
    public final String name;

    public NodeKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public static void visitAncestors(TreeNode node, Object visitor) {
        for (TreeNode p = node.parent; p != null; p = p.parent) {
            if (Boolean.FALSE.equals(((Function1) visitor).invoke(p))) return;
        }
    }

    public static void visitDescendants(TreeNode node, Object visitor) {
        visit(node, (Function1) visitor);
    }

    private static boolean visit(TreeNode node, Function1 visitor) {
        for (Object child : node.children) {
            if (Boolean.FALSE.equals(visitor.invoke(child)) || !visit((TreeNode) child, visitor)) return false;
        }
        return true;
    }
}
