// Stand-in for a data-class hash step (boolean).
package unnamed;

public final class HashUtil {
    public static int mix(int hash, int multiplier, boolean b) {
        return (hash + Boolean.hashCode(b)) * multiplier;
    }
}
