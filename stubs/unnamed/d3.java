// Stand-in for kotlin/compose helpers merged by R8: data-class hash steps and the layout node's composite-key-hash update.
package unnamed;

public final class d3 {
    public static int c(int hash, int multiplier, boolean b) {
        return (hash + Boolean.hashCode(b)) * multiplier;
    }

    public static int d(long v, int hash, int multiplier) {
        return (hash + Long.hashCode(v)) * multiplier;
    }

    public static void q(int compositeKeyHash, Composer composer, bo setter, Composer applier) {
        j21.y(setter, composer, Integer.valueOf(compositeKeyHash));
    }
}
