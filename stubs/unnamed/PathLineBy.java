// Stand-in for Compose UI's PathNode 'l' (SVG letter).
package unnamed;

public final class PathLineBy extends PathNodes {
    public PathLineBy(float dx, float dy) {
        super('l', dx, dy);
    }
}
