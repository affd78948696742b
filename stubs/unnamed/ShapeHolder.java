// Stand-in for Compose's shape outline holder (generic outline path).
package unnamed;

public final class ShapeHolder {
    public ShapePath path;
}
