// Stand-in for Material's theme composition locals: one local under every name; its default is CUI's default theme.
package unnamed;

public final class ThemeLocals {
    public static final ThemeLocal LOCAL_THEME = new ThemeLocal(Theme::defaultTheme);
    public static final LocalKey THEME = LOCAL_THEME;
    public static final LocalKey localTheme = LOCAL_THEME;
    public static final b00 theme = LOCAL_THEME;
    public static final b00 CURRENT = new b00(null);
}
