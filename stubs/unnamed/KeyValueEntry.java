// Stand-in for an immutable Map.Entry.
package unnamed;

import java.util.Map;
import java.util.Objects;

public class KeyValueEntry implements Map.Entry {
    public final Object key;
    public Object value;

    public KeyValueEntry(Object key, Object value, byte kind) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(this.key, ((Map.Entry) other).getKey()) && Objects.equals(this.value, ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.key) ^ Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
