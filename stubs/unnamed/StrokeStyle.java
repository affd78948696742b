// Stand-in for Compose's Stroke draw style; also a colour-capturing lambda (kind, value).
package unnamed;

public final class StrokeStyle {
    public float width;
    public float miter;
    public int cap;
    public int join;
    public int kind;
    public long value;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        // Only the miter default is filled in from the mask, while Compose's Stroke also supplies
        // defaults for width, cap and join when their bits are set.
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = cap;
        this.join = join;
    }

    public StrokeStyle(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }
}
