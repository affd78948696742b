/*
 * Reads the settings state on each composition, so the count follows the app list; any kind other
 * than 0 gets the bypass wording. With three packages and kind 0 the text is "Choose apps in the
 * tunnel (3 selected)".
 */
package unnamed;

import java.util.List;

/** Label of the app chooser button: kind 0 in "only selected apps" mode, kind 1 otherwise. */
public final class AppsButtonLabel implements Function3 {
    public final State settingsState;
    public final byte kind;

    public AppsButtonLabel(State settingsState, byte kind) {
        this.settingsState = settingsState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int count = ((List) ((TunnelSettings) settingsState.getValue()).apps).size();
        Widgets.text((kind == 0 ? "Choose apps in the tunnel (" : "Choose apps that bypass the tunnel (") + count + " selected)", null, 0L, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
