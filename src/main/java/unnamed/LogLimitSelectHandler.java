/*
 * When run, it sends the change with code 9 and this chip's limit to the callbacks and returns
 * their result.
 */
package unnamed;

/** A maximum-log-entries chip: saves its limit. */
public final class LogLimitSelectHandler implements x70 {
    public final i80 callbacks;
    public final int limit;
    public final byte kind;

    public LogLimitSelectHandler(i80 callbacks, int limit, byte kind) {
        this.callbacks = callbacks;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return callbacks.invoke(ToggleCallback.change(9, limit));
    }
}
