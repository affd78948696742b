/*
 * Forwards padding calls unchanged to PaddingModifiers. Also holds one UiLambda built with a fixed
 * key and a SettingsLabelContent.
 */
package unnamed;

/** Padding helpers, and the privacy page's title. */
public final class us {
    public static final UiLambda m = new UiLambda(-1466103521, new SettingsLabelContent((byte) 21));

    private us() {
    }

    public static ws0 p(ws0 modifier, n31 padding) {
        return PaddingModifiers.padding(modifier, padding);
    }

    public static ws0 q(ws0 modifier, float all) {
        return PaddingModifiers.paddingAll(modifier, all);
    }

    /**
     * mask is passed through as given; PaddingModifiers.paddingWithDefaults decides which sides it
     * defaults.
     */
    public static ws0 u(ws0 modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.paddingWithDefaults(modifier, start, top, end, bottom, mask);
    }
}
