// Stand-in for kotlin.io.closeFinally: closes, adding a close error to the pending one.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    /**
     * With no pending cause, a failing close is wrapped in UncheckedIOException here, whereas
     * Kotlin's closeFinally rethrows the close error itself.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            if (cause == null) {
                throw new java.io.UncheckedIOException(e);
            }
            cause.addSuppressed(e);
        }
    }
}
