/*
 * Exposes one shared default Style as a static constant.
 */
package unnamed;

public abstract class SettingsDefaults {
    public static final Style defaultStyle = Style.DEFAULT;
}
