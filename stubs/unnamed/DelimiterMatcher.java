// Stand-in for kotlin's split delimiter search: the earliest (then longest) delimiter at or after an index.
package unnamed;

import java.util.List;

public final class DelimiterMatcher {
    public final List delimiters;

    public DelimiterMatcher(List delimiters, byte kind) {
        this.delimiters = delimiters;
    }

    // Returns {index, length} of the next non-empty delimiter, or null.
    public int[] find(String input, int from) {
        int[] best = null;
        for (Object d : this.delimiters) {
            String delimiter = (String) d;
            // Empty delimiters are skipped; kotlin's split matches an empty delimiter at every
            // index.
            int i = delimiter.isEmpty() ? -1 : input.indexOf(delimiter, from);
            if (i >= 0 && (best == null || i < best[0] || i == best[0] && delimiter.length() > best[1])) {
                best = new int[] {i, delimiter.length()};
            }
        }
        return best;
    }
}
