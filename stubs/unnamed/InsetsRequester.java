// Stand-in for androidx.core's ViewCompat.requestApplyInsets.
package unnamed;

import android.view.View;

public final class InsetsRequester {
    public static void request(View view) {
        view.requestApplyInsets();
    }
}
