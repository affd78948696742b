// Stand-in for kotlin helpers merged by R8: areEqual, require's failure, and the radio button size (dp).
package unnamed;

public final class Checks {
    public static final float indicatorSize = 20.0f;

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
