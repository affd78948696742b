/*
 * The constructor stores its three arguments, and matched always takes the same value as blocked.
 */
package unnamed;

/** The verdict for a query: blocked or not, the deciding entry, or why it was blocked without one. */
public final class MatchResult {
    public final boolean blocked;
    public final boolean matched;
    public final BlockEntry rule;
    public final String description;

    public MatchResult(boolean blocked, BlockEntry rule, String description) {
        this.blocked = matched = blocked;
        this.rule = rule;
        this.description = description;
    }
}
