// Stand-in for androidx.arch.core's SafeIterableMap.Entry.
package unnamed;

public class LinkedEntry {
    public final Object key;
    public Object value;
    public LinkedEntry next;
    public LinkedEntry previous;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
