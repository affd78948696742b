/*
 * Declares a single constant, DEFAULT, the only value this type can take.
 */
package unnamed;

// A settings choice kept in settings.json; only the default is defined.
public enum DnsMode {
    DEFAULT
}
