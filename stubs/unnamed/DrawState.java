// Stand-in for Compose's DrawContext (size and transform).
package unnamed;

public class DrawState {
    public long size;
    public DrawTransform transform;

    public long getSize() {
        return this.size;
    }
}
