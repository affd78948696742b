// Stand-in for Material3's theme values (colour scheme a, typography b); ThemeValues, Theme and LocalState are the same object.
package unnamed;

public class mr0 {
    public final LayoutNode a;
    public final Typography b;

    mr0(LayoutNode colors, Typography typography) {
        this.a = colors;
        this.b = typography;
    }

    /** Material3 Typography: h titleMedium, i titleSmall, k bodyMedium, l bodySmall, and the names other screens read. */
    public static final class Typography {
        public final TextAppearance h = new TextAppearance("titleMedium", 16, 500);
        public final TextAppearance i = new TextAppearance("titleSmall", 14, 500);
        public final TextAppearance k = new TextAppearance("bodyMedium", 14, 400);
        public final TextAppearance l = new TextAppearance("bodySmall", 12, 400);
        public final TextAppearance title = new TextAppearance("titleLarge", 22, 400);
        public final TextAppearance heading = h;
        public final TextAppearance titleStyle = h;
        public final TextAppearance labelStyle = new TextAppearance("labelLarge", 14, 500);
        public final TextAppearance body = k;
        public final TextAppearance bodyStyle = k;
        public final TextAppearance bodyText = k;
    }
}
