// Stand-in for Compose graphics' DrawTransform (scale).
package unnamed;

public interface CanvasTransform {
    void scale(float scaleX, float scaleY, long pivot);
}
