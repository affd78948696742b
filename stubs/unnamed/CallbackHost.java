// Stand-in for kotlinx-coroutines-android's HandlerContext (its Handler).
package unnamed;

import android.os.Handler;

public class CallbackHost {
    public Handler handler;
}
