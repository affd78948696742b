// Stand-in for Material3's theme values (another name).
package unnamed;

public class Theme extends ThemeValues {
    Theme(LayoutNode colors, Typography typography) {
        super(colors, typography);
    }

    public static Theme defaultTheme() {
        return LocalState.DEFAULT;
    }
}
