// Stand-in for Compose UI's Dp as an object (e = value); b compares like Dp.equals (NaN equals NaN).
package unnamed;

public final class sx {
    public float e;

    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
