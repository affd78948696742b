// Stand-in for Compose's Canvas (save, restore, clipRect).
package unnamed;

public interface DrawCanvas {
    void save();

    void restore();

    void clipRect(float left, float top, float right, float bottom, int clipOp);
}
