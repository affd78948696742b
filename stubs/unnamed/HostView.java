// Stand-in for Compose UI's AndroidComposeView as the graphics context sees it (an android View).
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
