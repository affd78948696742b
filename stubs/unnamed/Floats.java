// Stand-in for Compose's Dp equals and toString.
package unnamed;

public final class Floats {
    public static boolean areEqual(float a, float b) {
        return FloatUtil.dpEquals(a, b);
    }

    public static String toText(float value) {
        return FloatUtil.dpToString(value);
    }
}
