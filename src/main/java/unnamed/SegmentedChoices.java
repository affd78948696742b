/*
 * Draws the choices for a segment row, reading the settings once per call.
 */
package unnamed;

/** Segmented choices: kind 0 the default policy (allow or block unmatched), kind 1 the theme. */
public final class SegmentedChoices implements n80 {
    public final i80 callbacks;
    public final gs1 settingsState;
    public final byte kind;

    public SegmentedChoices(i80 callbacks, gs1 settingsState, byte kind) {
        this.callbacks = callbacks;
        this.settingsState = settingsState;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        TunnelSettings settings = (TunnelSettings) settingsState.getValue();
        if (kind == 0) {
            // The "allow" button is selected when blockUnmatched is false. Each button sends
            // change key 1 with the value it stands for, leaving the state update to callbacks.
            Widgets.segmentedButton(!settings.blockUnmatched, (Command) () -> callbacks.invoke(ToggleCallback.change(1, false)), new UiLambda(-1916233201, new ScreenContentLambda((byte) 16)), composer);
            Widgets.segmentedButton(settings.blockUnmatched, (Command) () -> callbacks.invoke(ToggleCallback.change(1, true)), new UiLambda(-1916233202, new ScreenContentLambda((byte) 17)), composer);
        } else {
            // Every kind other than 0 comes here. Each ThemeMode gets one button, selected when it
            // is the current theme, and a click sends key 14 with that mode.
            for (Object theme : ThemeMode.ENTRIES) {
                Function2 label = (labelComposer, labelChanged) -> {
                    Widgets.text(((ThemeMode) theme).label, null, 0L, null, (Composer) labelComposer);
                    return Unit.INSTANCE;
                };
                Widgets.segmentedButton(settings.theme == theme, (Command) () -> callbacks.invoke(ToggleCallback.change(14, theme)), label, composer);
            }
        }
        return Unit.INSTANCE;
    }
}
