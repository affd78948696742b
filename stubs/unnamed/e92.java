// Stand-in for androidx.core.view.WindowInsetsCompat.Impl on the platform WindowInsets (type masks match the platform's).
package unnamed;

import android.view.WindowInsets;

public class e92 {
    public final m92 host;
    public final WindowInsets c;

    public e92(m92 host, WindowInsets insets) {
        this.host = host;
        this.c = insets;
    }

    public be0 f(int typeMask) {
        return be0.d(this.c.getInsets(typeMask));
    }

    public boolean p(int typeMask) {
        return this.c.isVisible(typeMask);
    }

    public be0 h() {
        return be0.d(this.c.getMandatorySystemGestureInsets());
    }

    public be0 j() {
        return be0.d(this.c.getSystemGestureInsets());
    }

    public be0 l() {
        return be0.d(this.c.getTappableElementInsets());
    }

    public m92 m(int left, int top, int right, int bottom) {
        return m92.c(this.c.inset(left, top, right, bottom), null);
    }
}
