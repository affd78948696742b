// Stand-in for androidx.core's pre-API-30 inset-animation callback dispatch; this app registers no such callbacks.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class LegacyInsetsHelper {
    public static void attach(WindowInsets insets, View view) {
    }
}
