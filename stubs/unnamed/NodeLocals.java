// Stand-in for Compose's currentValueOf for a modifier node (locals held by the layout node).
package unnamed;

public final class NodeLocals {
    public static Object current(TreeNode node, Object local) {
        return NodeLookup.layoutNodeOf(node).locals.get(local);
    }
}
