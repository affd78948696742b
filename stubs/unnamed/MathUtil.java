// Stand-in for kotlin.math.roundToInt.
package unnamed;

public final class MathUtil {
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
