/*
 * Converts sizes by a fixed font scale: scale multiplies by fontScale and unscale divides by it,
 * so with 1.5, scale(10) gives 15 and unscale(15) gives 10 again. Instances are plain values
 * compared and hashed by fontScale alone.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float unscale(float value) {
        // A fontScale of 0 gives infinity here, or NaN for an input of 0.
        return value / this.fontScale;
    }

    @Override
    public final float scale(float value) {
        return value * this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean sameType = other instanceof LinearFontScaleConverter;
            boolean result = false;
            if (!sameType) {
                return false;
            } else {
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches Float.hashCode, so equal objects hash alike.
                if (Float.compare(this.fontScale, ((LinearFontScaleConverter)other).fontScale) == 0) {
                    result = true;
                }

                return result;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LinearFontScaleConverter(fontScale=");
        builder.append(this.fontScale);
        builder.append(")");
        return builder.toString();
    }
}
