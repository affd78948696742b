// Stand-in for Compose's TextUnit packing.
package unnamed;

public final class TextUnitPacker {
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
