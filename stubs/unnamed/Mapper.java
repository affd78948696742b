// Stand-in for the map builder behind a mutable entry iterator: writes an entry's new value through.
package unnamed;

public interface Mapper {
    Object put(Object key, Object value);
}
