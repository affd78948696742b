// Stand-in for a Compose UI placement block (kind 2 = place at 0,0; kept, never run).
package unnamed;

public final class PlacementLambda {
    public final PlacedItem placeable;
    public final byte kind;

    public PlacementLambda(PlacedItem placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }
}
