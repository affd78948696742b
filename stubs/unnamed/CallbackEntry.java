// Stand-in for a back callback entry registered with a dispatcher.
package unnamed;

public final class CallbackEntry {
    public final BackCallback callback;
    public final CallbackContext context;

    public CallbackEntry(BackCallback callback, CallbackContext context) {
        this.callback = callback;
        this.context = context;
    }
}
