// Stand-in for Compose UI's Placeable (compile-only).
package unnamed;

public final class PlacedItem {
    public int width;
    public int height;
}
