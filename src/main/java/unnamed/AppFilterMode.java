/*
 * Each mode carries its title and description text. FirewallVpnService.buildTunnel turns
 * SELECTED_APPS into allowed apps and EXCLUDED_APPS into disallowed apps, and ignores the list for
 * ALL_APPS.
 */
package unnamed;

import java.util.List;

// Which apps go through the tunnel; the app list of the settings holds the selected packages.
public enum AppFilterMode {
    ALL_APPS("All apps", "Every app's traffic goes through the tunnel."),
    SELECTED_APPS("Only selected apps", "Only the apps you choose go through the tunnel."),
    EXCLUDED_APPS("All apps except selected", "The apps you choose bypass the tunnel.");

    /**
     * Immutable, and in declaration order.
     */
    public static final List ENTRIES = List.of(values());
    public final String title;
    public final String description;

    AppFilterMode(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
