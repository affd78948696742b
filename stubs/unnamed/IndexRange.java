// Stand-in for kotlin.ranges.IntRange.
package unnamed;

public final class IndexRange extends IndexProgression {
    public IndexRange(int first, int last) {
        super(first, last);
    }
}
