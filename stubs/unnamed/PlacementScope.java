// Stand-in for Compose's Placeable.PlacementScope.
package unnamed;

public abstract class PlacementScope {
    public abstract Coordinates getCoordinates();

    public abstract void place(Measured placeable, int x, int y, float zIndex);

    public abstract int roundToPx(float dp);

    public abstract float lineValue(Object line, float fallback);

    public static void placeRelative(PlacementScope scope, Measured placeable, int x, int y) {
        scope.place(placeable, x, y, 0.0F);
    }

    public static void placeWithLayer(PlacementScope scope, Measured placeable, int x, int y, Object layerBlock) {
        // layerBlock is ignored here; Compose places inside a layer it configures.
        scope.place(placeable, x, y, 0.0F);
    }
}
