/*
 * Platform insets listener that converts insets to a snapshot, passes them to an InsetsListener
 * and returns its result as platform insets. Before API 30 it also attaches the legacy helper,
 * skips storing repeated equal insets, and calls InsetsRequester.request after each change.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final InsetsListener listener;
    public InsetsSnapshot lastInsets;
    public final View view;

    public WindowInsetsApplier(View view, InsetsListener insetsListener) {
        this.view = view;
        this.listener = insetsListener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsSnapshot c = InsetsSnapshot.fromPlatform(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        InsetsListener insetsListener = this.listener;
        if (i < 30) {
            LegacyInsetsHelper.attach(windowInsets, this.view);
            // unchanged insets are passed on without being stored again
            if (c.equals(this.lastInsets)) {
                return insetsListener.onApply(view, c).toPlatform();
            }
        }
        // Stored so the next call below API 30 can detect unchanged insets.
        this.lastInsets = c;
        InsetsSnapshot a = insetsListener.onApply(view, c);
        if (i >= 30) {
            return a.toPlatform();
        }
        int i2 = ViewCompatSupport.VERSION_TAG;
        InsetsRequester.request(view);
        return a.toPlatform();
    }
}
