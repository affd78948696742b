// Stand-in for Compose UI's FloatingTextActionModeCallback (delegates to the menu callback).
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Unlike Compose's class, onGetContentRect is not overridden, so Callback2's default rect replaces
 * the callback's.
 */
public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
    public final ToolbarMenuCallback callback;

    public ActionModeCallbackWrapper(ToolbarMenuCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return this.callback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.callback.onDestroyActionMode(mode);
    }
}
