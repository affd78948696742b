// Stand-in for Compose's Offset helpers (equals, toString).
package unnamed;

public final class xz0 {
    public static boolean b(long a, long b) {
        return a == b;
    }

    public static String g(long packed) {
        if ((packed & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return "Offset(" + oneDecimal(x) + ", " + oneDecimal(y) + ")";
    }

    private static String oneDecimal(float v) {
        return String.valueOf(Math.round(v * 10.0F) / 10.0F);
    }
}
