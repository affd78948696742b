// Stand-in for Compose foundation's TraversablePrefetchStateNode.
package unnamed;

public class TraversablePrefetchStateNode extends ModifierNode implements TraversableNode {
    public PrefetchState prefetchState;
}
