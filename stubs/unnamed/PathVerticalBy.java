// Stand-in for Compose UI's PathNode 'v' (SVG letter).
package unnamed;

public final class PathVerticalBy extends PathNodes {
    public PathVerticalBy(float dy) {
        super('v', dy);
    }
}
