/*
 * Value type holding one font weight adjustment, used as a FontInterceptor. Equality, hashing and
 * text depend only on that integer, so two instances with the same adjustment are interchangeable
 * as map keys.
 */
package unnamed;

public final class FontWeightAdjustmentInterceptor implements FontInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightAdjustmentInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightAdjustmentInterceptor)) {
            return false;
        }
        FontWeightAdjustmentInterceptor fontWeightAdjustmentInterceptor = (FontWeightAdjustmentInterceptor) obj;
        return this.fontWeightAdjustment == fontWeightAdjustmentInterceptor.fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        // The text uses the AndroidFontResolveInterceptor prefix rather than this class's name.
        return Strings.wrapInt(this.fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
