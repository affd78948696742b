// Stand-in for Compose's TouchBoundsExpansion packing (four 16-bit sides in a long).
package unnamed;

public final class BoundsPacker {
    public static long pack(int start, int top, int end, int bottom) {
        return ((long) (start & 0xffff) << 48) | ((long) (top & 0xffff) << 32) | ((long) (end & 0xffff) << 16) | (bottom & 0xffff);
    }
}
