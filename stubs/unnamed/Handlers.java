// Stand-in for androidx.core's HandlerCompat.createAsync.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {
    public static Handler forLooper(Looper looper) {
        // Requires API 28; HandlerCompat.createAsync also works on older releases through a
        // fallback.
        return Handler.createAsync(looper);
    }
}
