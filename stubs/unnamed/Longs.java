// Stand-in for Compose's Color equals.
package unnamed;

public final class Longs {
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
