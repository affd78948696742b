/*
 * Holds the app's settings as seventeen immutable fields, serialized through Companion. copy
 * builds a changed instance, with a bit mask choosing, field by field, between the old instance
 * and the arguments. Bit i of the mask matches the i-th constructor parameter, from 1 for
 * runInBackground up to 65536 for confirmDelete, and ToggleCallback.with relies on that order.
 * equals and hashCode cover the same seventeen fields, so two settings built from equal values
 * compare equal.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

// The app's settings, as kept in settings.json; the defaults are in SettingsRepository.
public final class TunnelSettings {
    /**
     * The serializer used to read and write settings.json.
     */
    public static final TunnelSettingsCompanion Companion = new TunnelSettingsCompanion();
    public final boolean runInBackground;
    public final boolean blockUnmatched;
    public final boolean blockQuic;
    public final boolean routeIpv6;
    public final boolean recordAllowedTraffic;
    public final boolean captureLocalNetwork;
    /**
     * The apps the filter mode applies to; compared with equals, so two lists with the same items
     * in the same order count as equal.
     */
    public final List apps;
    public final boolean clearLogOnStart;
    public final boolean localRelay;
    /**
     * A count kept as a plain int; copy passes it through without any range check.
     */
    public final int maxConnections;
    /**
     * The DNS server text as entered, compared exactly with equals, with no trimming or case
     * folding.
     */
    public final String dnsServer;
    public final AppFilterMode appFilterMode;
    public final DnsMode dnsMode;
    public final DnsMode fallbackDnsMode;
    public final ThemeMode theme;
    public final boolean dynamicColor;
    public final boolean confirmDelete;

    public TunnelSettings(boolean runInBackground, boolean blockUnmatched, boolean blockQuic, boolean routeIpv6, boolean recordAllowedTraffic,
                          boolean captureLocalNetwork, List apps, boolean clearLogOnStart, boolean localRelay, int maxConnections,
                          String dnsServer, AppFilterMode appFilterMode, DnsMode dnsMode, DnsMode fallbackDnsMode, ThemeMode theme,
                          boolean dynamicColor, boolean confirmDelete) {
        this.runInBackground = runInBackground;
        this.blockUnmatched = blockUnmatched;
        this.blockQuic = blockQuic;
        this.routeIpv6 = routeIpv6;
        this.recordAllowedTraffic = recordAllowedTraffic;
        this.captureLocalNetwork = captureLocalNetwork;
        this.apps = apps;
        this.clearLogOnStart = clearLogOnStart;
        this.localRelay = localRelay;
        this.maxConnections = maxConnections;
        this.dnsServer = dnsServer;
        this.appFilterMode = appFilterMode;
        this.dnsMode = dnsMode;
        this.fallbackDnsMode = fallbackDnsMode;
        this.theme = theme;
        this.dynamicColor = dynamicColor;
        this.confirmDelete = confirmDelete;
    }

    // A set mask bit keeps the settings' own value of that field.
    public static TunnelSettings copy(TunnelSettings s, boolean runInBackground, boolean blockUnmatched, boolean blockQuic, boolean routeIpv6,
                                      boolean recordAllowedTraffic, boolean captureLocalNetwork, List apps, boolean clearLogOnStart,
                                      boolean localRelay, int maxConnections, String dnsServer, AppFilterMode appFilterMode, DnsMode dnsMode,
                                      DnsMode fallbackDnsMode, ThemeMode theme, boolean dynamicColor, boolean confirmDelete, int mask) {
        // Each argument is used only when its bit is clear. With mask 0x1FFFF, every field comes
        // from s and the copy equals s. With 0x1FFFF & ~512, only maxConnections comes from the
        // arguments.
        return new TunnelSettings((mask & 1) != 0 ? s.runInBackground : runInBackground, (mask & 2) != 0 ? s.blockUnmatched : blockUnmatched,
                (mask & 4) != 0 ? s.blockQuic : blockQuic, (mask & 8) != 0 ? s.routeIpv6 : routeIpv6,
                (mask & 16) != 0 ? s.recordAllowedTraffic : recordAllowedTraffic, (mask & 32) != 0 ? s.captureLocalNetwork : captureLocalNetwork,
                (mask & 64) != 0 ? s.apps : apps, (mask & 128) != 0 ? s.clearLogOnStart : clearLogOnStart,
                (mask & 256) != 0 ? s.localRelay : localRelay, (mask & 512) != 0 ? s.maxConnections : maxConnections,
                (mask & 1024) != 0 ? s.dnsServer : dnsServer, (mask & 2048) != 0 ? s.appFilterMode : appFilterMode,
                (mask & 4096) != 0 ? s.dnsMode : dnsMode, (mask & 8192) != 0 ? s.fallbackDnsMode : fallbackDnsMode,
                (mask & 16384) != 0 ? s.theme : theme, (mask & 32768) != 0 ? s.dynamicColor : dynamicColor,
                (mask & 65536) != 0 ? s.confirmDelete : confirmDelete);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TunnelSettings)) return false;
        TunnelSettings s = (TunnelSettings) o;
        // Booleans, the int and the enums are compared with ==; apps and dnsServer are compared
        // with equals.
        return runInBackground == s.runInBackground && blockUnmatched == s.blockUnmatched && blockQuic == s.blockQuic && routeIpv6 == s.routeIpv6
                && recordAllowedTraffic == s.recordAllowedTraffic && captureLocalNetwork == s.captureLocalNetwork
                && apps.equals(s.apps) && clearLogOnStart == s.clearLogOnStart && localRelay == s.localRelay
                && maxConnections == s.maxConnections && dnsServer.equals(s.dnsServer) && appFilterMode == s.appFilterMode
                && dnsMode == s.dnsMode && fallbackDnsMode == s.fallbackDnsMode && theme == s.theme && dynamicColor == s.dynamicColor
                && confirmDelete == s.confirmDelete;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal settings always share a hash.
        return Objects.hash(runInBackground, blockUnmatched, blockQuic, routeIpv6, recordAllowedTraffic, captureLocalNetwork, apps,
                clearLogOnStart, localRelay, maxConnections, dnsServer, appFilterMode, dnsMode, fallbackDnsMode, theme, dynamicColor, confirmDelete);
    }
}
