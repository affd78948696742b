package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Presents a HashMapBase as a set, either of entries (mode 0) or of keys (any other mode). Size is
 * read straight from the map, membership is checked through the map's get and containsKey, and
 * iteration wraps the map's table in a HashMapIterator.
 */
public final class MapView extends AbstractSetView implements SetView {

    public final HashMapBase map;

    public final byte mode;

    public MapView(HashMapBase map, byte mode) {
        super();
        this.mode = mode;
        this.map = map;
    }

    @Override public final int getSize() {
        byte mode = this.mode;
        HashMapBase map = this.map;
        switch(mode) {
            case 0: {
                int size = map.size;
                return size;
            }
            default: {
                return map.size;
            }
        }
    }

    @Override public final boolean contains(Object element) {
        byte mode = this.mode;
        HashMapBase map = this.map;
        switch (mode) {
            case 0: {
                // An entry matches only if the map holds its key with an equal value; a null value
                // matches only when the key is present, so a missing key does not count as mapped
                // to null.
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object value = map.get(entry.getKey());
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                return map.containsKey(element);
            }
        }
    }

    @Override public final Iterator iterator() {
        byte mode = this.mode;
        HashMapBase map = this.map;
        switch (mode) {
            case 0: {
                HashTable hashMap = map.table;
                // Each iterator gets eight fresh HashEntryIterator instances; byte 0 here and byte
                // 1 in the key branch select what each element yields.
                EntryIterator[] iterators = new EntryIterator[8];
                int index = 0;
                while (index < 8) {
                    EntryIterator hashMapIterator = new HashEntryIterator((byte) 0);
                    iterators[index] = hashMapIterator;
                    index++;
                }
                return new HashMapIterator(hashMap, iterators);
            }
            default: {
                HashTable hashMap2 = map.table;
                EntryIterator[] iterators2 = new EntryIterator[8];
                for (int h = 0; h < 8; h++) {
                    final EntryIterator hashMapIterator2 = new HashEntryIterator((byte) 1);
                    iterators2[h] = hashMapIterator2;
                }
                return new HashMapIterator(hashMap2, iterators2);
            }
        }
    }
}
