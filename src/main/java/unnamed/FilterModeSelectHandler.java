/*
 * When run, it sends the change with code 11 and this mode to the settings callbacks and returns
 * their result.
 */
package unnamed;

/** Selects which apps go through the tunnel. */
public final class FilterModeSelectHandler implements Command {
    public final SettingsCallbacks callbacks;
    public final AppFilterMode mode;
    public final byte kind;

    public FilterModeSelectHandler(SettingsCallbacks callbacks, AppFilterMode mode, byte kind) {
        this.callbacks = callbacks;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return callbacks.invoke(ToggleCallback.change(11, mode));
    }
}
