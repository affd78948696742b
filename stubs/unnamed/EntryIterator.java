// Stand-in for kotlinx.collections.immutable's builder entries iterator (mutable entries, remove supported); also the base of trie iterators.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator implements Iterator {
    private final ScatterHashMap builder;
    private final Iterator<Map.Entry<Object, Object>> entries;
    private Object lastKey;

    public EntryIterator() {
        this.builder = null;
        this.entries = null;
    }

    public EntryIterator(ScatterHashMap builder) {
        this.builder = builder;
        this.entries = builder.snapshot().entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry<Object, Object> entry = this.entries.next();
        this.lastKey = entry.getKey();
        return new MapEntry(this.builder, entry.getKey(), entry.getValue());
    }

    @Override
    public void remove() {
        // Unlike the library, nothing checks that next came first, and lastKey is not cleared.
        this.builder.remove(this.lastKey);
    }
}
