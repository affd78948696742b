// Stand-in for Material3's theme values (readable names of mr0's fields).
package unnamed;

public class ThemeValues extends mr0 {
    public final LayoutNode colors;
    public final Typography typography;

    ThemeValues(LayoutNode colors, Typography typography) {
        super(colors, typography);
        this.colors = colors;
        this.typography = typography;
    }
}
