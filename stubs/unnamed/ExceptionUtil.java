// Stand-in for kotlin's Throwable.addSuppressed.
package unnamed;

public final class ExceptionUtil {
    public static void addSuppressed(Throwable cause, Throwable error) {
        if (cause != error) {
            cause.addSuppressed(error);
        }
    }
}
