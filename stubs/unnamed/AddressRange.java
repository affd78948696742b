// Stand-in for kotlin.ranges.LongRange (start..endInclusive).
package unnamed;

/**
 * No equals here, unlike LongRange, whose empty ranges all compare equal.
 */
public final class AddressRange {
    public static final AddressRange EMPTY = new AddressRange(1L, 0L);
    public final long start;
    public final long end;

    public AddressRange(long start, long endInclusive) {
        this.start = start;
        this.end = endInclusive;
    }
}
