// Stand-in for Compose UI's Color constants.
package unnamed;

public final class ColorValues {
    public static final long black = 0xFF000000L;

    private ColorValues() {
    }
}
