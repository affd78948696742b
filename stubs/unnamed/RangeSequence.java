// Stand-in for kotlin's DelimitedRangesSequence as an Iterable.
package unnamed;

import java.util.Iterator;

public final class RangeSequence implements Iterable {
    public final DelimitedRanges ranges;

    public RangeSequence(DelimitedRanges ranges, byte kind) {
        this.ranges = ranges;
    }

    @Override
    public Iterator iterator() {
        return new RangeIterator(this.ranges);
    }
}
