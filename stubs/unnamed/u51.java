// Stand-in for Compose UI's PathNode 'L' (SVG letter).
package unnamed;

public final class u51 extends PathNodes {
    public u51(float x, float y) {
        super('L', x, y);
    }
}
