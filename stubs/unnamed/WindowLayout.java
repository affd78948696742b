// Stand-in for Compose's IntRect (offset is the top).
package unnamed;

public class WindowLayout {
    public int left;
    public int offset;
    public int right;
    public int bottom;

    public int getHeight() {
        return this.bottom - this.offset;
    }
}
