/*
 * Extends e92 with lazily cached system gesture, mandatory system gesture and tappable element
 * insets read from the platform WindowInsets held in c. Each getter converts the platform value
 * with be0.d on its first call and returns the stored be0 afterwards.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImplApi30 extends e92 {
    public be0 systemGestureInsets = null;
    public be0 mandatorySystemGestureInsets = null;
    public be0 tappableElementInsets = null;

    public WindowInsetsImplApi30(m92 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public be0 h() {
        be0 insets = this.mandatorySystemGestureInsets;
        // A null field means the value has not been read yet; it is filled once and returned as is
        // from then on.
        if (insets == null) {
            insets = be0.d(c.getMandatorySystemGestureInsets());
            this.mandatorySystemGestureInsets = insets;
        }
        return insets;
    }

    @Override
    public be0 j() {
        be0 insets = this.systemGestureInsets;
        if (insets == null) {
            insets = be0.d(c.getSystemGestureInsets());
            this.systemGestureInsets = insets;
        }
        return insets;
    }

    @Override
    public be0 l() {
        be0 insets = this.tappableElementInsets;
        if (insets == null) {
            insets = be0.d(c.getTappableElementInsets());
            this.tappableElementInsets = insets;
        }
        return insets;
    }

    @Override
    public m92 m(int left, int top, int right, int bottom) {
        // The four offsets go straight to WindowInsets.inset, and the result is wrapped in a new
        // m92 with null as the second argument.
        return m92.c(c.inset(left, top, right, bottom), null);
    }
}
