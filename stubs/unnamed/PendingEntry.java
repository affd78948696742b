// Stand-in for an entry of a PendingQueue (value and key).
package unnamed;

public final class PendingEntry {
    public final Object value;
    public final EntryKey key;

    public PendingEntry(Object value, EntryKey key) {
        this.value = value;
        this.key = key;
    }
}
