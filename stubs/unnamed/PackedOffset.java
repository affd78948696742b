// Stand-in for Compose's Offset value class (two floats packed in a long).
package unnamed;

public class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public long getPackedValue() {
        return this.packedValue;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
