// Stand-in for Material3's ListItem (slots: headline, overline, supporting, leading, trailing).
package unnamed;

public final class ListItems {
    private ListItems() {
    }

    public static void listItem(Object headline, ws0 modifier, Object overline, Object supporting, Object leading, Object trailing, Object colors, Composer composer, int changed, int defaults) {
        // Ignores colors, which Material3's ListItem applies.
        Widgets.listItem(headline, modifier, overline, supporting, leading, trailing, composer);
    }
}
