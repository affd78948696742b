// Stand-in for Material3's Icon(ImageVector): the node shows the icon's name.
package unnamed;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(wb0 icon, String description, ws0 modifier, long tint, Composer composer, int changed, int defaults) {
        Widgets.icon(icon, description, modifier, tint, composer);
    }
}
