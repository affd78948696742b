// Stand-in for Compose's empty PersistentCompositionLocalMap (shrunk name).
package unnamed;

public final class ro {
    public static final r61 a = new r61(null, null, null);
}
