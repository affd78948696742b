// Stand-in for Compose's LayoutCoordinates (type only).
package unnamed;

public interface Coordinates {
}
