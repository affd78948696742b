/*
 * Immutable padding with start, top, end and bottom values. Start and end map to left or right
 * according to the layout direction. The constructor passes negative values to Checks.fail.
 * Equality compares each side with FloatUtil.dpEquals.
 */
package unnamed;

public final class PaddingValuesImpl implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The fields are assigned before the check. Because every comparison with NaN is false, a
        // NaN side also reaches Checks.fail.
        if (((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f)) && bottom >= 0.0f) {
            return;
        }
        Checks.fail("Padding must be non-negative");
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // Ltr takes left from start, and any other direction takes it from end. For example, start
        // 8 and end 16 in Rtl give a left of 16 and a right of 8.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public final float calculateTopPadding() {
        return this.top;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PaddingValuesImpl) {
            PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
            if (FloatUtil.dpEquals(this.start, paddingValuesImpl.start) && FloatUtil.dpEquals(this.top, paddingValuesImpl.top) && FloatUtil.dpEquals(this.end, paddingValuesImpl.end) && FloatUtil.dpEquals(this.bottom, paddingValuesImpl.bottom)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds start, then top, then end through Strings.hashFloat with 31, and adds bottom's
        // hash last, so swapping two sides usually changes the result.
        return Float.hashCode(this.bottom) + Strings.hashFloat(this.end, Strings.hashFloat(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    public final String toString() {
        return "PaddingValues(start=" + ((Object) FloatUtil.dpToString(this.start)) + ", top=" + ((Object) FloatUtil.dpToString(this.top)) + ", end=" + ((Object) FloatUtil.dpToString(this.end)) + ", bottom=" + ((Object) FloatUtil.dpToString(this.bottom)) + ')';
    }
}
