/*
 * Keeps the log records in insertion order and sets dirty after each change it makes. Ids that
 * have no record are ignored.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/** The engine's working copy of the traffic log, keyed by record key. Engine thread only. */
public final class ConnectionLog {
    public final int maxEntries;
    public final LinkedHashMap<String, ConnectionRecord> records = new LinkedHashMap<>();
    public boolean dirty;

    public ConnectionLog(int maxEntries, List<ConnectionRecord> initial) {
        this.maxEntries = maxEntries;
        // A later record with a duplicate id replaces the earlier one but keeps the earlier one's
        // position.
        for (ConnectionRecord record : initial) records.put(record.id, record);
    }

    /** Puts the "Last connection" summary into the record's note. */
    public final void setSummary(String id, String text) {
        ConnectionRecord r = records.get(id);
        if (r == null) return;
        // The mask keeps every field except note (bit 20), so only the summary changes.
        records.put(id, ConnectionRecord.copy(r, null, 0L, 0L, 0L, 0L, 0L, null, null, null, text, null, null, 0x7fffff & ~(1 << 20)));
        dirty = true;
    }

    public final void addTraffic(String id, long sent, long received) {
        ConnectionRecord r = records.get(id);
        if (r == null) return;
        // Only bits 15 and 16 are cleared, so only the byte totals are replaced. For example, 100
        // sent plus 50 more stores 150.
        records.put(id, ConnectionRecord.copy(r, null, 0L, 0L, 0L, r.bytesSent + sent, r.bytesReceived + received,
                null, null, null, null, null, null, 0x7fffff & ~(3 << 15)));
        dirty = true;
    }
}
