// Stand-in for Compose UI's AndroidTextToolbar (its view and action mode).
package unnamed;

import android.view.ActionMode;
import android.view.View;

public class ActionToolbar {
    public View view;
    public ActionMode actionMode;
}
