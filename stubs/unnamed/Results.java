// Stand-in for kotlin.Result helpers.
package unnamed;

public final class Results {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
