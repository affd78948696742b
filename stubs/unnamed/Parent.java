// Stand-in for an applier-operation argument.
package unnamed;

public interface Parent {
}
