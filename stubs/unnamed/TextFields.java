// Stand-in for Material3's OutlinedTextField (String form); positions follow the original parameters kept after R8.
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    // Default bit 3: enabled takes its default (true).
    public static void textField(String value, Function1 onValueChange, ws0 modifier, boolean enabled, Object textStyle, Object label, Object placeholder, Object leadingIcon, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        // Text style, leading icon, visual transformation, keyboard settings, line limits and
        // shape are dropped, while Material3's OutlinedTextField applies them.
        Widgets.textField(value, onValueChange, modifier, enabled || (defaults & 8) != 0, label, placeholder, supportingText, isError, singleLine, composer);
    }
}
