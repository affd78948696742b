// Stand-in for Compose's PersistentCompositionLocalMap (shrunk name): an immutable chain of provided locals.
package unnamed;

public final class r61 implements Style, LocalMap, LocalsMap {
    private final b00 key;
    private final Object value;
    private final r61 parent;

    r61(b00 key, Object value, r61 parent) {
        this.key = key;
        this.value = value;
        this.parent = parent;
    }

    public Object get(b00 local) {
        for (r61 m = this; m != null; m = m.parent) {
            if (m.key == local) {
                return m.value;
            }
        }
        return local.defaultValue();
    }

    public r61 plus(r61 values) {
        r61 result = this;
        for (r61 m = values; m != null && m.key != null; m = m.parent) {
            // Entries are re-added newest first, so a key repeated in values resolves to its older
            // value.
            result = new r61(m.key, m.value, result);
        }
        return result;
    }
}
