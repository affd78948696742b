/*
 * Tracks one named window-insets type. The current be0 insets and a visibility flag live in two
 * state holders made by x21.w, starting at be0.e and true. update copies this type's values out of
 * an m92 when the mask selects it. The four n82 getters then each read one field of the stored
 * be0. Equality and hash use only the type, so entries with different names but the same type are
 * equal.
 */
package unnamed;

public final class InsetsEntry implements n82 {
    public final short type;
    public final String name;
    public final l51 insetsState;
    public final l51 visible;

    public InsetsEntry(String name, int type) {
        // Stored narrowed to short; equals and hashCode compare this narrowed value.
        this.type = (short) type;
        this.name = name;
        insetsState = x21.w(be0.e);
        visible = x21.w(Boolean.TRUE);
    }

    @Override
    public final int a(mv density) {
        // a returns field d, the last value toString prints, while d returns field a, the first.
        return getInsets().d;
    }

    @Override
    public final int b(mv density) {
        return getInsets().b;
    }

    @Override
    public final int c(mv density, ni0 layoutDirection) {
        return getInsets().c;
    }

    @Override
    public final int d(mv density, ni0 layoutDirection) {
        return getInsets().a;
    }

    public final be0 getInsets() {
        return (be0) insetsState.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InsetsEntry) {
                short otherType = ((InsetsEntry) other).type;
                if (this.type == otherType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final void setVisible(boolean value) {
        visible.setValue(value);
    }

    public final void update(m92 windowInsets, int typeMask) {
        short type = this.type;
        // A mask of 0 updates every entry; otherwise only entries whose type is in the mask
        if (typeMask != 0 && (typeMask & type) == 0) {
            return;
        }
        be0 insets = windowInsets.a.f(type);
        insetsState.setValue(insets);
        setVisible(windowInsets.a.p(type));
    }

    @Override
    public final int hashCode() {
        return type;
    }

    @Override
    public final String toString() {
        int left = getInsets().a;
        int top = getInsets().b;
        int right = getInsets().c;
        int bottom = getInsets().d;
        return new StringBuilder(this.name).append("(").append(left).append(", ").append(top).append(", ").append(right)
                .append(", ").append(bottom).append(")").toString();
    }
}
