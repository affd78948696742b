// Stand-in for kotlin.collections.copyOfRange.
package unnamed;

import java.util.Arrays;

public final class ArrayUtil {
    public static byte[] copyRange(byte[] array, int from, int toExclusive) {
        if (toExclusive > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toExclusive + ") is greater than size (" + array.length + ").");
        }
        return Arrays.copyOfRange(array, from, toExclusive);
    }
}
