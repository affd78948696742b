// Stand-in for kotlinx.collections.immutable's PersistentHashMap (read side).
package unnamed;

public class HashMapBase {
    public final HashTable table;
    public final int size;

    public HashMapBase(HashTable table) {
        this.table = table;
        this.size = table.buffer.length / 2;
    }

    public Object get(Object key) {
        // Scans linearly; the library descends its hash trie instead.
        int i = this.table.indexOf(key);
        return i < 0 ? null : this.table.buffer[i + 1];
    }

    public boolean containsKey(Object key) {
        return this.table.indexOf(key) >= 0;
    }
}
