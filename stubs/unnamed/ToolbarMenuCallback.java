// Stand-in for Compose UI's TextActionModeCallback.
package unnamed;

import android.view.ActionMode;

public interface ToolbarMenuCallback extends ActionMode.Callback {
}
