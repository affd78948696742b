// Stand-in for Compose UI's PathNode 'V' (SVG letter).
package unnamed;

public final class i61 extends PathNodes {
    public i61(float y) {
        super('V', y);
    }
}
