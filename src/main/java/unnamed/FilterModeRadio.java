/*
 * Draws the radio button of a filter mode row, selected when the saved settings' filter mode
 * equals this row's mode.
 */
package unnamed;

/** The radio button of an app filter mode row; the row itself handles the click. */
public final class FilterModeRadio implements Function2 {
    public final AppFilterMode mode;
    public final State settingsState;
    public final byte kind;

    public FilterModeRadio(AppFilterMode mode, State settingsState, byte kind) {
        this.mode = mode;
        this.settingsState = settingsState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The null click handler leaves the button passive, and the settings state is read again
        // on each composition.
        Widgets.toggle("RadioButton", ((TunnelSettings) settingsState.getValue()).appFilterMode == mode, null, null, true, (Composer) composer);
        return Unit.INSTANCE;
    }
}
