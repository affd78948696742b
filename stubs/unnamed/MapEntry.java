// Stand-in for kotlinx.collections.immutable's MutableMapEntry: setValue writes through the builder.
package unnamed;

public final class MapEntry extends KeyValueEntry {
    public final Mapper parent;

    public MapEntry(Mapper parent, Object key, Object value) {
        super(key, value, (byte) 0);
        this.parent = parent;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        this.parent.put(this.key, value);
        return old;
    }
}
