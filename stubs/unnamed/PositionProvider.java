// Stand-in for material3's MenuPosition.Vertical (also the popup position provider type).
package unnamed;

public interface PositionProvider {
    int calculateYPosition(WindowLayout anchorBounds, long windowSize, int menuHeight);
}
