// Stand-in for kotlinx.collections.immutable's PersistentHashMapBaseIterator (one level: the root node).
package unnamed;

import java.util.Iterator;

public final class HashMapIterator implements Iterator {
    private final EntryIterator current;

    public HashMapIterator(HashTable root, EntryIterator[] path) {
        this.current = path[0];
        ((ArrayIteratorBase) this.current).reset(root.buffer);
    }

    @Override
    public boolean hasNext() {
        return this.current.hasNext();
    }

    @Override
    public Object next() {
        return this.current.next();
    }
}
