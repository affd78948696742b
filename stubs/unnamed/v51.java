// Stand-in for Compose UI's PathNode 'M' (SVG letter).
package unnamed;

public final class v51 extends PathNodes {
    public v51(float x, float y) {
        super('M', x, y);
    }
}
