// Stand-in for androidx.core.view.WindowInsetsCompat (a = its Impl).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class m92 {
    public e92 a;

    public static m92 c(WindowInsets insets, View view) {
        m92 compat = new m92();
        // Always builds the API 30 implementation, whatever the device's SDK level.
        compat.a = new WindowInsetsImplApi30(compat, insets);
        return compat;
    }

    public WindowInsets toPlatform() {
        return this.a.c;
    }
}
