/*
 * Builds an immutable window flag set from focusability, a ck1 secure mode and touchability, and
 * compares instances by value. The int flags start from a base value and gain bits for the
 * non-focusable, SecureOn and non-touchable cases, while Inherit is kept as a separate boolean.
 * enabled, secure and notTouchable are always true and layer is always 1002.
 */
package unnamed;

public final class WindowFlags {
    public final int flags;
    public final boolean inherit;
    public final boolean enabled;
    public final boolean secure;
    public final boolean notTouchable;
    public final short layer;

    public WindowFlags(boolean isFocusable, ck1 secureMode, boolean isTouchable) {
        int flags;

        // When flag is present our window can never be focused
        if (!isFocusable) {
            // 262152 is 262144 plus 8, so the non-focusable case differs from the focusable one
            // only by that bit.
            flags = 262152;
        } else {
            flags = 262144;
        }

        if (secureMode == ck1.SecureOn) {
            flags |= 0x2000;
        }

        boolean inherit = secureMode == ck1.Inherit;

        // Bit 0x200 is added only when isTouchable is false; focusable, SecureOn and touchable
        // gives 262144 | 0x2000 = 270336.
        int finalFlags = !isTouchable ? flags | 0x200 : flags;

        this.flags = finalFlags;
        this.inherit = inherit;
        enabled = true;
        secure = true;
        notTouchable = true;
        layer = 1002;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WindowFlags) {
                WindowFlags that = (WindowFlags) other;
                int thatFlags = that.flags;
                if (this.flags == thatFlags && inherit == that.inherit && enabled == that.enabled
                        && secure == that.secure && notTouchable == that.notTouchable && this.layer == that.layer) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares is folded in through d3.c with multiplier 31, so equal
        // instances always hash alike.
        return (d3.c(d3.c(d3.c(d3.c(d3.c(flags * 31, 31, inherit), 31, enabled), 31, secure), 31, notTouchable), 31,
                false) + layer) * 31;
    }

    // defaults
    public WindowFlags(int mask, boolean isFocusable) {
        // Bit 1 of mask forces isFocusable to false, bit 8 becomes isTouchable, and the secure
        // mode is always Inherit; a mask of 9 gives a non-focusable, touchable window.
        this((mask & 1) != 0 ? false : isFocusable, ck1.Inherit, (mask & 8) != 0);
    }
}
