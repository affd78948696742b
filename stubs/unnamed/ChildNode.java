// Stand-in for a child registration removed from its owner (type only).
package unnamed;

public interface ChildNode {
}
