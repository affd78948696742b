// Stand-in for kotlin's DelimitedRangesSequence: the index ranges between delimiters.
package unnamed;

public final class DelimitedRanges {
    public final String input;
    public final DelimiterMatcher matcher;

    public DelimitedRanges(String input, DelimiterMatcher matcher) {
        this.input = input;
        this.matcher = matcher;
    }
}
