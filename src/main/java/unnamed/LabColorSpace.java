/*
 * Converts between XYZ and this space's components in one of two modes chosen by variant. Variant
 * 0 performs the CIE L*a*b* transform against CommonUi.whitePoint; any other value passes
 * components through, clamped to [-2, 2]. xyzaToColor goes from XYZ to a color via
 * Components.toColor. toXy and toZ go the other way: toXy packs X and Y as float bits in one long
 * and toZ returns Z, so a caller needs both to rebuild XYZ. getMinValue and getMaxValue report the
 * same ranges the conversions clamp to.
 */
package unnamed;

public final class LabColorSpace extends ColorSpaceBase
{
    /**
     * Value 0 selects the L*a*b* conversions and ranges. Any other value treats every component as
     * a plain value clamped to [-2, 2].
     */
    public final byte variant;

    @Override
    public final long xyzaToColor(final float x, final float y, final float z, final float alpha, final ColorSpaceBase target) {
        switch (this.variant) {
            // Non-zero variants clamp X, Y and Z to [-2, 2] and hand them to Components.toColor
            // without further change.
            default: {
                float lowX;
                if (x < -2.0f) {
                    lowX = -2.0f;
                }
                else {
                    lowX = x;
                }
                float clampedX = lowX;
                if (lowX > 2.0f) {
                    clampedX = 2.0f;
                }
                float lowY;
                if (y < -2.0f) {
                    lowY = -2.0f;
                }
                else {
                    lowY = y;
                }
                float clampedY = lowY;
                if (lowY > 2.0f) {
                    clampedY = 2.0f;
                }
                float lowZ;
                if (z < -2.0f) {
                    lowZ = -2.0f;
                }
                else {
                    lowZ = z;
                }
                float clampedZ = lowZ;
                if (lowZ > 2.0f) {
                    clampedZ = 2.0f;
                }
                return Components.toColor(clampedX, clampedY, clampedZ, alpha, target);
            }
            case 0: {
                // Each component is divided by the white point, so an input equal to the white
                // point gives 1, 1, 1. Their cube roots are also 1, which yields L 100 with a and
                // b both 0.
                final float[] whitePoint = CommonUi.whitePoint;
                float fx = x / whitePoint[0];
                float fy = y / whitePoint[1];
                float fz = z / whitePoint[2];
                // Above the threshold the cube root is used, and at or below it a linear segment
                // takes over. For example, y = 0 gives fy = 0.13793103, so 116 * fy - 16 comes out
                // at about 0.
                if (fx > 0.008856452f) {
                    fx = (float)Math.cbrt(fx);
                }
                else {
                    fx = (fx * 7.787037f + 0.13793103f);
                }
                if (fy > 0.008856452f) {
                    fy = (float)Math.cbrt(fy);
                }
                else {
                    fy = (fy * 7.787037f + 0.13793103f);
                }
                if (fz > 0.008856452f) {
                    fz = (float)Math.cbrt(fz);
                }
                else {
                    fz = (fz * 7.787037f + 0.13793103f);
                }
                // Results are clamped to the ranges getMinValue and getMaxValue report: L to [0,
                // 100], and a and b to [-128, 128].
                float lightness = (fy * 116.0f - 16.0f < 0.0f) ? 0.0f : (fy * 116.0f - 16.0f);
                if (lightness > 100.0f) {
                    lightness = 100.0f;
                }
                float lowA;
                if ((lowA = (fx - fy) * 500.0f) < -128.0f) {
                    lowA = -128.0f;
                }
                float a = lowA;
                if (lowA > 128.0f) {
                    a = 128.0f;
                }
                float lowB;
                if ((lowB = (fy - fz) * 200.0f) < -128.0f) {
                    lowB = -128.0f;
                }
                float b = lowB;
                if (lowB > 128.0f) {
                    b = 128.0f;
                }
                return Components.toColor(lightness, a, b, alpha, target);
            }
        }
    }

    @Override
    public final float getMaxValue(final int component) {
        final byte variant = this.variant;
        if (variant == 0) {
            if (component == 0) {
                return 100.0f;
            }
            return 128.0f;
        }
        else {
            return 2.0f;
        }
    }

    @Override
    public final float getMinValue(final int component) {
        final byte variant = this.variant;
        if (variant == 0) {
            if (component == 0) {
                return 0.0f;
            }
            return -128.0f;
        }
        else {
            return -2.0f;
        }
    }

    /**
     * Only X and Y fit in the returned long, so Z must come from toZ with the same three
     * components. The third component is unused here.
     */
    @Override
    public final long toXy(float v0, float v1, float v2) {
        switch (this.variant) {
            default: {
                if (v0 < -2.0f) {
                    v0 = -2.0f;
                }
                if (v0 > 2.0f) {
                    v0 = 2.0f;
                }
                if (v1 < -2.0f) {
                    v1 = -2.0f;
                }
                float clampedV1 = v1;
                if (v1 > 2.0f) {
                    clampedV1 = 2.0f;
                }
                // X goes in the high 32 bits as raw float bits. Masking the low half with
                // 0xFFFFFFFFL stops the sign bits of a negative Y from spreading over X.
                return (long) Float.floatToRawIntBits(v0) << 32 | (Float.floatToRawIntBits(clampedV1) & 0xFFFFFFFFL);
            }
            case 0: {
                if (v0 < 0.0f) {
                    v0 = 0.0f;
                }
                if (v0 > 100.0f) {
                    v0 = 100.0f;
                }
                float lowA;
                if ((lowA = v1) < -128.0f) {
                    lowA = -128.0f;
                }
                float a = lowA;
                if (lowA > 128.0f) {
                    a = 128.0f;
                }
                // Inverts xyzaToColor: fy = (L + 16) / 116 and fx = fy + a / 500. Each is cubed
                // above the threshold or mapped back through the linear segment, then scaled by
                // the white point. L 100 with a 0 returns the white point's own X and Y.
                final float fy = (v0 + 16.0f) / 116.0f;
                final float fx = fy + a * 0.002f;
                final float x = ((fx > 0.20689656f) ? (fx * fx * fx) : (0.12841855f * (fx - 0.13793103f))) * CommonUi.whitePoint[0];
                final float y = ((fy > 0.20689656f) ? (fy * fy * fy) : (0.12841855f * (fy - 0.13793103f))) * CommonUi.whitePoint[1];
                return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
            }
        }
    }

    @Override
    public final float toZ(float v0, float v1, float v2) {
        final byte variant = this.variant;
        if (variant == 0) {
            if (v0 < 0.0f) {
                v0 = 0.0f;
            }
            if (v0 > 100.0f) {
                v0 = 100.0f;
            }
            float lowB;
            if ((lowB = v2) < -128.0f) {
                lowB = -128.0f;
            }
            v2 = lowB;
            if (lowB > 128.0f) {
                v2 = 128.0f;
            }
            final float fy = (v0 + 16.0f) / 116.0f;
            // fz = fy - b / 200 inverts the b formula in xyzaToColor. The second component is
            // unused.
            float fz = fy - v2 * 0.005f;
            if (fz > 0.20689656f) {
                fz = fz * fz * fz;
            }
            else {
                fz = 0.12841855f * (fz - 0.13793103f);
            }
            return fz * CommonUi.whitePoint[2];
        }
        // Other variants only clamp the third component to [-2, 2].
        float lowZ;
        if (v2 < -2.0f) {
            lowZ = -2.0f;
        }
        else {
            lowZ = v2;
        }
        v2 = lowZ;
        if (lowZ > 2.0f) {
            v2 = 2.0f;
        }
        return v2;
    }

    public LabColorSpace(final String name, final long model, final int id, final byte variant) {
        super(name, model, id);
        this.variant = variant;
    }
}
