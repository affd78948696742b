// Stand-in for androidx.core's ViewCompat (the platform level it checks).
package unnamed;

public final class ViewCompatSupport {
    public static final int VERSION_TAG = android.os.Build.VERSION.SDK_INT;
}
