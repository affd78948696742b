// Stand-in for Compose's ModifierNodeElement (plain node); also a merged key lambda.
package unnamed;

public class ElementFactory {
    public final byte kind;

    public ElementFactory() {
        this.kind = 0;
    }

    public ElementFactory(byte kind) {
        this.kind = kind;
    }

    public TreeNode create() {
        return new TreeNode();
    }

    /**
     * Does nothing here, while Compose's update is abstract and refreshes the node.
     */
    public void update(TreeNode node) {
    }
}
