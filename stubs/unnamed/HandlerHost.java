// Stand-in for kotlinx.coroutines.android.HandlerContext: a dispatcher on an android.os.Handler.
package unnamed;

public class HandlerHost {
    public final android.os.Handler handler;

    public HandlerHost(android.os.Handler handler) {
        this.handler = handler;
    }
}
