/*
 * Live collection view over a ScatterHashMap: kind 0 exposes its entries, and any other kind
 * exposes its keys. Lookups, removals and clear go straight to the backing map, so changes show up
 * on both sides, while add throws UnsupportedOperationException for every kind. Size is the map's
 * count.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryCollectionView extends MutableCollectionBase {
    public final byte kind;
    public final ScatterHashMap map;

    public MapEntryCollectionView(ScatterHashMap map, byte kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An entry matches when the stored value equals its value; a null value matches
                // only if the key is actually present, so a missing key and a key mapped to null
                // are told apart.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    ScatterHashMap hashMap = this.map;
                    Object value = hashMap.get(key);
                    return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && hashMap.containsKey(entry.getKey());
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new EntryIterator(this.map);
            default:
                // The key iterator is given eight HashEntryIterator instances of kind 1, each of
                // which yields keys.
                ArrayIteratorBase[] iterators = new ArrayIteratorBase[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new HashEntryIterator((byte) 1);
                }
                return new KeyIterator(this.map, iterators);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.kind;
        ScatterHashMap hashMap = this.map;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Delegates to the map's two-argument remove with the entry's key and value.
                    return hashMap.remove(entry.getKey(), entry.getValue());
                }
                return false;
            default:
                // Presence is checked first so the result reports whether a key was removed, since
                // the return value of remove is not used.
                if (!hashMap.containsKey(obj)) {
                    return false;
                }
                hashMap.remove(obj);
                return true;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.count;
            default:
                return this.map.count;
        }
    }
}
