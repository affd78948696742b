// Stand-in for Compose's DrawContext/DrawTransform as withTransform uses it (size, canvas, owner).
package unnamed;

public class DrawTransform {
    public long size;
    public DrawCanvas canvas;
    public Object owner;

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
