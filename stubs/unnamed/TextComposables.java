// Stand-in for Material3's Text (the 18-parameter form; default-mask bits mean defaults).
package unnamed;

public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, ws0 modifier, long color, long fontSize, Object fontStyle, Object fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, zz1 style, Composer composer, int changed, int changed1, int defaults) {
        // Only text, modifier, colour and style reach the node, while Material3's Text also
        // applies size, spacing, overflow and line limits.
        Widgets.text(text, modifier, color, style, composer);
    }
}
