// Stand-in for Material3's TopAppBar (title, navigation icon and actions slots).
package unnamed;

public final class qb {
    private qb() {
    }

    public static void b(Object title, ws0 modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors, Object scrollBehavior, Composer composer, int changed, int defaults) {
        // Expanded height, insets, colours and scroll behaviour are ignored, unlike Material3.
        Widgets.topAppBar(title, modifier, navigationIcon, actions, composer);
    }
}
