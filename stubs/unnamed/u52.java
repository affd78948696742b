// Stand-in for Compose UI's PathFillType constants (shrunk name; a = NonZero).
package unnamed;

public final class u52 {
    public static final int a = PathFillTypes.nonZero;

    private u52() {
    }
}
