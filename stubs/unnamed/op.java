// Stand-in for Compose UI's Constraints (a = packed minWidth, maxWidth, minHeight, maxHeight, 16 bits each).
package unnamed;

public final class op {
    public long a;

    static int part(long packed, int i) {
        return (int) (packed >>> (16 * i)) & 0xFFFF;
    }

    /** Constraints.copy: bit i of mask keeps part i of the original. */
    public static long a(long packed, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        int[] v = {minWidth, maxWidth, minHeight, maxHeight};
        long out = 0;
        for (int i = 0; i < 4; i++) {
            // Each part keeps only its low 16 bits, so values above 65535 wrap; Compose's real
            // Constraints packing is different.
            out |= (long) ((mask & (1 << i)) != 0 ? part(packed, i) : v[i] & 0xFFFF) << (16 * i);
        }
        return out;
    }
}
