// Stand-in for composable singletons of the relay form's field labels (n, o, p, r) and supporting text (q), and an unidentified composable (e).
package unnamed;

public final class ta2 {
    public static final UiLambda n = new UiLambda(1044420611, new SettingsLabelContent((byte) 14));
    public static final UiLambda o = new UiLambda(1044420612, new SettingsLabelContent((byte) 15));
    public static final UiLambda p = new UiLambda(1044420613, new SettingsLabelContent((byte) 16));
    public static final UiLambda q = new UiLambda(1044420614, new SettingsLabelContent((byte) 12));
    public static final UiLambda r = new UiLambda(1044420615, new SettingsLabelContent((byte) 13));

    private ta2() {
    }

    // Only DashboardContentLambda (a restart block nothing builds) calls it; what it showed is not known, so it shows nothing.
    public static void e(i32 snapshot, i80 stats, ws0 modifier, h20 uptime, x20 engine, jn onExport, Composer composer, int changed, byte defaults) {
    }
}
