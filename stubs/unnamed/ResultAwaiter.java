// Stand-in for a suspend function that awaits a result (re-entered with its continuation's result).
package unnamed;

public final class ResultAwaiter {
    public static Object await(Object source, Object arg, ResultContinuation continuation) {
        return continuation.result;
    }
}
