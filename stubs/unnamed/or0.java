// Stand-in for Material3's theme composition local (shrunk name).
package unnamed;

public final class or0 {
    public static final b00 a = ThemeLocals.theme;

    private or0() {
    }
}
