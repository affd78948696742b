// Stand-in for Material3's ripple/indication drawing (drawing is not run here).
package unnamed;

public final class SpatialEffects {
    private SpatialEffects() {
    }

    public static void draw(InteractionSource source, ShapeHolder shape, long primary, long secondary, long tertiary, float elevation, ColorPalette palette, SpatialScope scope, SpatialEffectsSpec slow, SpatialEffectsSpec fast, SpatialEffectsSpec fastSpatial, SpatialEffectsSpec standard, Composer composer, int changed) {
    }
}
