/*
 * Thin wrappers over ScrollHolder and Arrangement, plus detailRow, which lays out one label and
 * its value in a padded column.
 */
package unnamed;

// The details screen's label/value row, plus Compose's Arrangement.Top and vertical scrolling.
public final class LayoutHelpers {
    public static final Arrangement TOP = Arrangement.TOP;

    public static ScrollHolder rememberScrollState(Composer composer) {
        return ScrollHolder.remember(composer);
    }

    public static s30 verticalScroll(ws0 modifier, Object state, boolean vertical) {
        return ScrollHolder.scroll(modifier, state, vertical);
    }

    // The label small and muted above its value.
    public static void detailRow(String label, String value, Composer composer, int changed) {
        // The theme is read once, outside the column, and the lambda below captures it.
        mr0 theme = (mr0) composer.consume(ThemeLocals.THEME);
        // Each row has padding of 16 and 4, with the label placed directly above the value.
        Widgets.column(PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 16.0f, 4.0f), (TriFunction) (scope, c, ch) -> {
            Widgets.text(label, null, theme.a.s, theme.b.l, (Composer) c);
            Widgets.text(value, null, 0L, theme.b.k, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
    }
}
