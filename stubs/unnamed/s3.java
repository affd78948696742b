// Stand-in for a Compose UI placement block (shrunk name; kept, never run).
package unnamed;

public final class s3 {
    public final k71 placeable;
    public final byte kind;

    public s3(k71 placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }
}
