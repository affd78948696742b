// Stand-in for Compose UI's Placeable (shrunk name; e width, f height).
package unnamed;

public final class k71 {
    public int e;
    public int f;
}
