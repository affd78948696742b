// Stand-in for Compose graphics' vector PathNode (isCurve, isQuad).
package unnamed;

public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathNode(int mask) {
        // isCurve is always false here, unlike Compose, where curve nodes set it true.
        this.isCurve = false;
        this.isQuad = (mask & 2) == 0;
    }
}
