/*
 * Gives a Boolean answer: it is true on API levels below 37, and otherwise only when the context
 * holds ACCESS_LOCAL_NETWORK.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Whether the "Local network" permission (Android 17 and later) is granted. */
public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public final Boolean isGranted() {
        return Build.VERSION.SDK_INT < 37
                || context.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") == PackageManager.PERMISSION_GRANTED;
    }
}
