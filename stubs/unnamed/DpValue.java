// Stand-in for Compose's Dp value class.
package unnamed;

public class DpValue {
    public float value;

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
