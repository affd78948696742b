// Stand-in for a Compose node keyed by a scope and a key policy.
package unnamed;

public class ScopedNode extends TreeNode {
    public ScopeOwner scope;
    public KeyPolicy policy;
}
