// Stand-in for Compose's Placeable (its measured width and height).
package unnamed;

public class Measured {
    public int width;
    public int height;
}
