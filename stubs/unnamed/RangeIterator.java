// Stand-in for kotlin's DelimitedRangesSequence iterator: yields IndexRange pieces, the last one up to the end.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RangeIterator implements Iterator {
    private final DelimitedRanges ranges;
    private int start;

    public RangeIterator(DelimitedRanges ranges) {
        this.ranges = ranges;
    }

    @Override
    public boolean hasNext() {
        return this.start >= 0;
    }

    @Override
    public Object next() {
        if (this.start < 0) {
            throw new NoSuchElementException();
        }
        String input = this.ranges.input;
        int[] match = this.ranges.matcher.find(input, this.start);
        IndexRange range;
        if (match == null) {
            range = new IndexRange(this.start, input.length() - 1);
            this.start = -1;
        } else {
            range = new IndexRange(this.start, match[0] - 1);
            // After an empty match, the next search starts there; Kotlin's starts one character
            // later.
            this.start = match[0] + match[1];
        }
        return range;
    }
}
