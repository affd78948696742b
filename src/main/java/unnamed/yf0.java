/*
 * Holds a static UiLambda, a mutable static field V that starts as null, and a null-safe equality
 * helper.
 */
package unnamed;

import java.util.Objects;

// ComposableSingletons of the main screen: its title, and the Add icon cache; plus Kotlin's null-safe equals.
public final class yf0 {
    public static final UiLambda i = new UiLambda(-1466912416, new SettingsLabelContent((byte) 6));
    public static wb0 V;

    /**
     * Objects.equals returns true for two nulls and false when only one side is null.
     */
    public static boolean g(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
