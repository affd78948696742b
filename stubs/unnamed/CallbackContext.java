// Stand-in for the context a back callback entry is added with.
package unnamed;

public final class CallbackContext {
    public final BackCallback callback;
    public final Object extra;

    public CallbackContext(BackCallback callback, Object extra) {
        this.callback = callback;
        this.extra = extra;
    }
}
