/*
 * Creates ScopedNode instances and updates existing ones with this key's scope and policy.
 * Equality and hashing use only the scope, compared by reference, and the key; the policy takes no
 * part in either.
 */
package unnamed;

final class ScopedKey extends ElementFactory {
   public final KeyPolicy policy;
   public final Object key;
   public final ScopeOwner scope;

   public ScopedKey(ScopeOwner scope, KeyPolicy policy, Object key) {
      this.scope = scope;
      this.policy = policy;
      this.key = key;
   }

  @Override
  public final boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      ScopedKey that = (ScopedKey) o;
      // key must be non-null, because equals and hashCode call its methods directly.
      return scope == that.scope
              && key.equals(that.key);
  }

   @Override
   public final TreeNode create() {
      ScopedNode node = new ScopedNode();
      node.scope = this.scope;
      node.policy = this.policy;
      return node;
   }

   @Override
   public final void update(TreeNode node) {
      ScopedNode scopedNode = (ScopedNode) node;
      scopedNode.scope = this.scope;
      // Both fields are overwritten, so a reused node takes the policy from the newest key.
      scopedNode.policy = this.policy;
   }

   @Override
   public final int hashCode() {
      int scopeHash = this.scope.hashCode();
      // The hash adds key.hashCode() to a mix of 31 times the scope's hash; it uses the same two
      // fields as equals.
      return this.key.hashCode() + HashUtil.mix(scopeHash * 31, 31, false);
   }
}
