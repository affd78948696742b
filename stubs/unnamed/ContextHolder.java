// Stand-in for Compose text's TypefaceDirtyTracker list node; also Compose's DrawContext (size, canvas, transform).
package unnamed;

public class ContextHolder {
    public Object value;
    public ContextHolder next;
    public long size;
    public DrawCanvas canvas;
    public Object transform;

    public ContextHolder(ImmutableResult result, ContextHolder next) {
        this.value = result.value;
        this.next = next;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return this.canvas;
    }
}
