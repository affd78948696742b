/*
 * ENTRIES is an immutable List.of all constants in declaration order. Because of the ordinal
 * switches, reordering the constants changes behaviour. description is the help text shown per
 * type.
 */
package unnamed;

import java.util.List;

// What a block-list entry matches; InputValidator and SettingsRepository.normalize switch on the ordinals.
public enum RuleType {
    IP("IP address", "One IPv4 or IPv6 address, for example 192.0.2.10."),
    IP_RANGE("IP range", "A CIDR block (192.0.2.0/24) or a range (192.0.2.1-192.0.2.99)."),
    DOMAIN("Domain", "A domain and its subdomains; *. matches any label, for example *.example.com."),
    URL("URL", "A web address or its start, for example example.com/ads. Seen only on unencrypted HTTP."),
    APP("App", "All traffic of one app, by its package name.");

    public static final List ENTRIES = List.of(values());
    public final String label;
    public final String description;

    RuleType(String label, String description) {
        this.label = label;
        this.description = description;
    }
}
