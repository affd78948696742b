// Stand-in for Compose's updateChangedFlags (shrunk name; R8 merged with Material's Spacer and the app's logo icon).
package unnamed;

public final class g21 {
    /**
     * Returns the flags unchanged, whereas Compose's updateChangedFlags rewrites the per-parameter
     * change bits.
     */
    public static int E(int flags) {
        return flags;
    }

    public static void d(Composer composer, ws0 modifier) {
        Widgets.spacer(composer, modifier);
    }

    public static VectorIcon q() {
        return FirewallIcons.firewall();
    }
}
