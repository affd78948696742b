// Stand-in for Compose graphics' vector VNode.
package unnamed;

public abstract class VectorNode {
    public abstract void draw(DrawTarget scope);
}
