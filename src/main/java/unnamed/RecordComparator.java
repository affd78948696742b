/*
 * Sorting with it puts the smallest lastSeen first.
 */
package unnamed;

import java.util.Comparator;

/** Orders log records by last activity, oldest first (the first ones are evicted). */
public final class RecordComparator implements Comparator<Object> {
    public final byte kind;

    public RecordComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be ConnectionRecord or the cast throws; equal times compare as 0.
        return Long.compare(((ConnectionRecord) a).lastSeen, ((ConnectionRecord) b).lastSeen);
    }
}
