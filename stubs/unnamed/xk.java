// Stand-in for Compose UI's Color constants (shrunk name; b = Black).
package unnamed;

public final class xk {
    public static final long b = ColorValues.black;

    private xk() {
    }
}
