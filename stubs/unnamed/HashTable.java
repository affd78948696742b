// Stand-in for kotlinx.collections.immutable's TrieNode (one flat node: key, value, key, value, ...).
package unnamed;

public final class HashTable {
    public final Object[] buffer;

    public HashTable(Object[] buffer) {
        this.buffer = buffer;
    }

    public int indexOf(Object key) {
        for (int i = 0; i < this.buffer.length; i += 2) {
            if (ObjectsUtil.areEqual(this.buffer[i], key)) {
                return i;
            }
        }
        return -1;
    }
}
