// Stand-in for a suspend function re-entered by its continuation (returns the resumed result).
package unnamed;

public final class SuspendOps {
    public static Object run(Object a, Object b, Object c, SuspendResultContinuation continuation) {
        return continuation.result;
    }
}
