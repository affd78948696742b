// Stand-in for kotlinx.collections.immutable's builder keys iterator (remove supported).
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    private final ScatterHashMap builder;
    private final Iterator<Object> keys;
    private Object lastKey;

    public KeyIterator(ScatterHashMap builder, ArrayIteratorBase[] path) {
        this.builder = builder;
        this.keys = builder.snapshot().keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public Object next() {
        this.lastKey = this.keys.next();
        return this.lastKey;
    }

    @Override
    public void remove() {
        // Unlike the library's iterator, this does not throw IllegalStateException when next was
        // not called first.
        this.builder.remove(this.lastKey);
    }
}
