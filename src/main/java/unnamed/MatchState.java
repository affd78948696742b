/*
 * Declares three constants whose order, FULL then PARTIAL then NONE, is fixed by declaration.
 */
package unnamed;

/** How the start of a payload matches an HTTP method; HostExtractor relies on this order. */
public enum MatchState {
    FULL, PARTIAL, NONE
}
