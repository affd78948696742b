/*
 * TextUnit packs a text size into one long. Bits 32 to 39 hold a unit index into unitScales, where
 * 0 means unspecified, 1 means sp and 2 means em. The low 32 bits hold the float bits of the
 * amount. format decodes both parts to build text, and equality and hash use the whole packed
 * long.
 */
package unnamed;

public final class TextUnit {

    /**
     * Index order matters: each entry's value is its index shifted left 32 bits, the same form
     * typeScale returns.
     */
    public static final UnitScale[] unitScales = {new UnitScale(0L), new UnitScale(4294967296L), new UnitScale(8589934592L)};
    public static final long UNSPECIFIED = TextUnitPacker.pack(Float.NaN, 0L);

    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean isEqual(long value, long other) {
        return value == other;
    }

    public static final long typeScale(long other) {
        // Keeps only bits 32 to 39 as the array index. For example, 0x1_4160_0000 gives index 1.
        return unitScales[(int) ((other & 0xff00000000L) >>> 32)].packedValue;
    }

    public static final float rawValue(long other) {
        return Float.intBitsToFloat((int) (other & 4294967295L));
    }

    /**
     * For example, 0x1_4160_0000 has scale 1<<32 and float bits for 14.0, so it formats as
     * "14.0.sp". A scale other than the three listed gives "Invalid".
     */
    public static String format(long value) {
        final StringBuilder string = new StringBuilder();
        long typeScale = typeScale(value);
        if (UnitScale.isEqual(typeScale, 0L)) {
            string.append("Unspecified");
        } else {
            if (UnitScale.isEqual(typeScale, 4294967296L)) {
                string.append(rawValue(value));
                string.append(".sp");
            } else {
                if (UnitScale.isEqual(typeScale, 8589934592L)) {
                    string.append(rawValue(value));
                    string.append(".em");
                } else {
                    string.append("Invalid");
                }
            }
        }
        return string.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TextUnit) {
            long otherValue = ((TextUnit) other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
