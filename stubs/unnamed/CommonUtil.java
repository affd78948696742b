// Stand-in for kotlin/kotlinx helpers merged by R8: areEqual and Channel().
package unnamed;

public final class CommonUtil {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * capacity and onBufferOverflow are ignored here, while kotlinx's Channel() builds its buffer
     * and overflow policy from them.
     */
    public static EventChannel createEventChannel(int capacity, Object onBufferOverflow) {
        return new EventChannel();
    }
}
