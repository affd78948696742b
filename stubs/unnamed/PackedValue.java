// Stand-in for Compose's TransformOrigin value class.
package unnamed;

public final class PackedValue {
    public static final long DEFAULT = ((long) Float.floatToRawIntBits(0.5F) << 32) | (Float.floatToRawIntBits(0.5F) & 0xffffffffL);
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }
}
