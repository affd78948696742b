// Stand-in for a Compose lookahead scope: coordinates of a placement scope and offsets between coordinates.
package unnamed;

public interface Positioner {
    Coordinates coordinatesOf(PlacementScope scope);

    long offsetBetween(Coordinates from, Coordinates to);
}
