/*
 * Tests a packed offset's value against one fixed bit pattern after masking, returning a Boolean.
 * Both modes run the same test.
 */
package unnamed;

public final class SpecifiedCheck implements Command {

    public final PackedOffset offset;

    public final byte mode;

    public SpecifiedCheck(PackedOffset offset, byte mode) {
        this.mode = mode;
        this.offset = offset;
    }

    // clears both sign bits and compares against the packed pair of NaN floats
    @Override public final Object get() {
        byte mode = this.mode;
        PackedOffset packedOffset = this.offset;
        switch (mode) {
            case 0: {
                long packedOffsetValue = packedOffset.getPackedValue();
                // The mask clears bit 63 and bit 31, the sign bit of each packed half, so either
                // sign of the pattern compares the same.
                return (0x7fffffff7fffffffL & packedOffsetValue) != 9205357640488583168L;
            }
            default: {
                long packedOffset2 = packedOffset.getPackedValue();
                return (0x7fffffff7fffffffL & packedOffset2) != 9205357640488583168L;
            }
        }
    }
}
