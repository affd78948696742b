// Stand-in for a domain public-suffix matcher (type only).
package unnamed;

public final class SuffixMatcher {
}
