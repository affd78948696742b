// Stand-in for Compose UI's PathNode 'l' (SVG letter).
package unnamed;

public final class c61 extends PathNodes {
    public c61(float dx, float dy) {
        super('l', dx, dy);
    }
}
