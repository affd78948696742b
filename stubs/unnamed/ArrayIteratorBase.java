// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator: walks a node's key/value buffer.
package unnamed;

public abstract class ArrayIteratorBase extends EntryIterator {
    public Object[] items = new Object[0];
    public int index;

    public void reset(Object[] items) {
        this.items = items;
        this.index = 0;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.items.length;
    }

    @Override
    public abstract Object next();

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
