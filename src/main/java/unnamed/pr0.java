/*
 * Thin wrappers over ScrollHolder for scroll modifiers and remembered state. Also holds two
 * composables, each of which emits a Column node holding two text nodes.
 */
package unnamed;

/** Scroll and arrangement helpers, and the privacy page's info sections and the dashboard's stat items. */
public final class pr0 {
    public static final Arrangement k = Arrangement.TOP;
    public static final Arrangement i = Arrangement.START;

    private pr0() {
    }

    public static ws0 M(ws0 modifier, Object state, boolean vertical) {
        return ScrollHolder.scroll(modifier, state, vertical);
    }

    public static ScrollHolder I(Composer composer) {
        return ScrollHolder.remember(composer);
    }

    // A titled paragraph.
    public static void InfoSection(String title, String body, Composer composer, int changed) {
        mr0 theme = (mr0) composer.j(or0.a);
        // startNode and endNode must pair up; the two texts emitted between them become the
        // Column's children.
        composer.startNode("Column");
        Widgets.text(title, null, 0L, theme.b.h, composer);
        Widgets.text(body, null, 0L, theme.b.k, composer);
        composer.endNode();
    }

    // One statistic: its value over its label.
    public static void StatItem(String label, String value, ws0 modifier, Composer composer, int changed) {
        mr0 theme = (mr0) composer.j(or0.a);
        // The caller's modifier is set on the Column node itself, not on either text.
        composer.startNode("Column").modifier = modifier;
        Widgets.text(value, null, 0L, theme.b.h, composer);
        // Only the label passes a non-default third argument from the theme; the value keeps 0L.
        Widgets.text(label, null, theme.a.s, theme.b.l, composer);
        composer.endNode();
    }
}
