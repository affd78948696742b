// Stand-in for kotlin's error(message).
package unnamed;

public final class Errors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
