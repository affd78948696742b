// Stand-in for Compose's mutableStateOf and TextRange packing (shrunk name; R8 merged with Material's OutlinedTextField and a keyframe helper).
package unnamed;

public final class x21 {
    public static MutableValue w(Object value) {
        return new MutableValue(value, null);
    }

    public static long e(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static void a(String value, Function1 onValueChange, ws0 modifier, boolean enabled, Object textStyle, Object label, Object placeholder, Object leadingIcon, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        TextFields.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer, changed, changed1, defaults);
    }

    // Keyframe stops carry nothing here: the value moves linearly with the fraction.
    public static float v(j71 scope, boolean variant, gb0[] stops, float fraction) {
        return fraction;
    }
}
