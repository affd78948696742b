/*
 * Wraps a FilterSettingsContent and forwards invoke to its h.
 */
package unnamed;

/** SettingsScreen's name for FilterSettingsContent: kind 0 theme, 1 default policy, 2 maximum log entries. */
public final class SettingsItemContent implements Function2 {
    public final FilterSettingsContent content;

    /**
     * The arguments must be the types FilterSettingsContent takes, or the casts throw; the
     * two-argument form passes no kind.
     */
    public SettingsItemContent(SettingsCallbacks callbacks, State settingsState, byte kind) {
        this.content = new FilterSettingsContent((i80) callbacks, (gs1) settingsState, kind);
    }

    public SettingsItemContent(State settingsState, SettingsCallbacks callbacks) {
        this.content = new FilterSettingsContent((gs1) settingsState, (i80) callbacks);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return content.h(composer, changed);
    }
}
