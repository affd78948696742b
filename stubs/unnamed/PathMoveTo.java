// Stand-in for Compose UI's PathNode 'M' (SVG letter).
package unnamed;

public final class PathMoveTo extends PathNodes {
    public PathMoveTo(float x, float y) {
        super('M', x, y);
    }
}
