// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder (a mutable map with a count).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ScatterHashMap implements Mapper {
    /**
     * Keeps insertion order, unlike the real builder, which iterates in hash-trie order.
     */
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    public int count;

    public Object get(Object key) {
        return this.entries.get(key);
    }

    public boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = this.entries.put(key, value);
        this.count = this.entries.size();
        return old;
    }

    public Object remove(Object key) {
        Object old = this.entries.remove(key);
        this.count = this.entries.size();
        return old;
    }

    public boolean remove(Object key, Object value) {
        boolean removed = this.entries.remove(key, value);
        this.count = this.entries.size();
        return removed;
    }

    public void clear() {
        this.entries.clear();
        this.count = 0;
    }

    Map<Object, Object> snapshot() {
        return new LinkedHashMap<>(this.entries);
    }
}
