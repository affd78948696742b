// Stand-in for the owner of a draw transform (its target).
package unnamed;

public class TransformOwner {
    public Object target;
}
