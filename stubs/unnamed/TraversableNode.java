// Stand-in for Compose's TraversableNode (type only).
package unnamed;

public interface TraversableNode {
}
