/*
 * Static helpers that emit nodes and text through the Composer, with colors and styles from the
 * theme local; the scroll helpers only delegate to ScrollHolder.
 */
package unnamed;

/** The settings screen's section headers and switch rows, and its scroll helpers. */
public final class SettingsComponents {
    public static final Arrangement SCREEN_ARRANGEMENT = Arrangement.TOP;

    private SettingsComponents() {
    }

    public static Modifier scroll(Modifier modifier, Object state, boolean vertical) {
        return ScrollHolder.scroll(modifier, state, vertical);
    }

    public static ScrollHolder rememberScrollState(Composer composer) {
        return ScrollHolder.remember(composer);
    }

    public static void sectionHeader(String title, Object modifier, Composer composer, int changed) {
        mr0 theme = (mr0) composer.consume(ThemeLocals.LOCAL_THEME);
        // The title gets fixed padding and the theme's values; the modifier argument is not used.
        Widgets.text(title, PaddingModifiers.paddingWithDefaults(ModifierCompanion.INSTANCE, 16.0f, 24.0f, 16.0f, 8.0f, 0), theme.a.a, theme.b.i, composer);
    }

    // A row with a title, an optional description and a switch; toggling passes the new value.
    public static void switchRow(String title, String description, boolean checked, Function1 onCheckedChange, boolean locked, Composer composer, int changed) {
        mr0 theme = (mr0) composer.consume(ThemeLocals.LOCAL_THEME);
        // Each startNode needs a matching endNode: the Row holds a Column with the texts, then the
        // switch.
        composer.startNode("Row").modifier = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0f, 8.0f);
        composer.startNode("Column");
        Widgets.text(title, null, 0L, theme.b.k, composer);
        // A null description draws only the title line.
        if (description != null) {
            Widgets.text(description, null, theme.a.s, theme.b.l, composer);
        }
        composer.endNode();
        // locked disables the switch, so onCheckedChange cannot fire from it.
        Widgets.toggle("Switch", checked, onCheckedChange, null, !locked, composer);
        composer.endNode();
    }
}
