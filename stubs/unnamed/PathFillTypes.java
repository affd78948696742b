// Stand-in for Compose UI's PathFillType constants.
package unnamed;

public final class PathFillTypes {
    public static final int nonZero = 0;

    private PathFillTypes() {
    }
}
