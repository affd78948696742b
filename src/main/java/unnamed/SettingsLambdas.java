/*
 * Six UiLambdas created once when the class loads, each pairing an integer key with a content
 * lambda picked by kind; screens reuse these same instances rather than building new ones.
 */
package unnamed;

/** The settings screen's fixed labels. */
public final class SettingsLambdas {
    public static final UiLambda TRAFFIC_LOG_HEADLINE = new UiLambda(-1155300701, new ScreenContentLambda((byte) 14));
    public static final UiLambda FIREWALL_HEADLINE = new UiLambda(-1155300702, new ScreenContentLambda((byte) 15));
    public static final UiLambda DNS_FIELD_LABEL = new UiLambda(-1155300703, new ScreenContentLambda((byte) 18));
    public static final UiLambda APPEARANCE_HEADLINE = new UiLambda(-1155300704, new ScreenContentLambda((byte) 19));
    public static final UiLambda VPN_SETTINGS_BUTTON_LABEL = new UiLambda(-1155300705, new ContentLambda((byte) 22));
    public static final UiLambda APP_SETTINGS_BUTTON_LABEL = new UiLambda(-1155300706, new ContentLambda((byte) 23));

    private SettingsLambdas() {
    }
}
