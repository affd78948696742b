// Stand-in for Material3's HorizontalDivider.
package unnamed;

public final class Dividers {
    private Dividers() {
    }

    public static void horizontalDivider(ws0 modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // Thickness and color are ignored here; Material3 draws a line of that thickness and
        // color.
        Widgets.divider(modifier, composer);
    }
}
