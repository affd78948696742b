/*
 * Modifier node that stores a measured size packed into one long and reports Integer.MIN_VALUE as
 * its intrinsic size for every kind. Its draw method and the three private methods do nothing.
 */
package unnamed;

public final class IntrinsicSizeNode extends ModifierNode {

    public final byte kind;

    public IntrinsicSizeNode(int width, int height, byte kind) {
        super();
        this.kind = kind;
        // width goes into the high 32 bits, height into the low 32 bits
        switch (kind) {
            case 1: {
                // Masking height stops a negative height from sign-extending into the width bits;
                // for example, width 3 and height 4 pack to 0x0000000300000004.
                long packedSize = (height & 0xffffffffL) | ((long) width << 32);
                setMeasuredSize(packedSize);
                return;
            }
            case 2: {
                long packedSize2 = (height & 0xffffffffL) | ((long) width << 32);
                setMeasuredSize(packedSize2);
                return;
            }
            default: {
                long packedSize3 = (height & 0xffffffffL) | ((long) width << 32);
                setMeasuredSize(packedSize3);
                return;
            }
        }
    }

    private final void noopFirst(long x, float y, Transform transform) {
    }

    private final void noopSecond(long x, float y, Transform transform) {
    }

    private final void noopThird(long x, float y, Transform transform) {
    }

    @Override
    public final int getIntrinsicSize(IntrinsicMeasureScope scope) {
        switch (kind) {
            case 0: {
                // All three branches return Integer.MIN_VALUE, so kind has no effect on the
                // result.
                return Integer.MIN_VALUE;
            }
            case 1: {
                return Integer.MIN_VALUE;
            }
            default: {
                return Integer.MIN_VALUE;
            }
        }
    }

    @Override
    public final void onDraw(long x, float y, Transform transform) {
    }
}
