/*
 * Composable body that draws spatial effects for one element. It chooses primary, secondary and
 * tertiary colours from the colour config by the element's active and selected state. It then
 * reads four motion specs through the composer and passes everything to SpatialEffects.draw. When
 * the composer allows skipping, it jumps to the group end and draws nothing; it always returns
 * Unit.
 */
package unnamed;

public final class TransitionContent implements Function2 {
    public final SpatialConfig colors;
    public final boolean isActive;
    public final boolean isSelected;
    public final InteractionSource interactionSource;
    public final ShapeHolder shape;
    public final float elevation;
    public final ColorPalette palette;
    public final SpatialScope scope;

    public TransitionContent(SpatialConfig colors, boolean isActive, boolean isSelected, InteractionSource interactionSource, ShapeHolder shape, float elevation, ColorPalette palette, SpatialScope scope) {
        this.colors = colors;
        this.isActive = isActive;
        this.isSelected = isSelected;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.elevation = elevation;
        this.palette = palette;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // Bit 0 and the low two bits of changed decide whether to draw or skip the group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SpatialConfig colors = this.colors;
            boolean isActive = this.isActive;
            boolean isSelected = this.isSelected;

            // Each state picks its own triple of colours
            long primaryColor = !isActive ? colors.inactivePrimary : !isSelected ? colors.activePrimary : colors.selectedPrimary;
            long secondaryColor = !isActive ? colors.inactiveSecondary : !isSelected ? colors.activeSecondary : colors.selectedSecondary;
            long tertiaryColor = !isActive ? colors.inactiveTertiary : !isSelected ? colors.activeTertiary : colors.selectedTertiary;

            // Each spec is read through the composer, so these four lookups run on every execution
            // of the group and always in this order.
            SpatialEffectsSpec slowEffects = AddressUtil.motionSpec(EffectKind.SlowEffects, composer);
            SpatialEffectsSpec fastEffects = AddressUtil.motionSpec(EffectKind.FastEffects, composer);
            SpatialEffectsSpec fastSpatial = AddressUtil.motionSpec(EffectKind.FastSpatial, composer);
            SpatialEffectsSpec defaultEffects = AddressUtil.motionSpec(EffectKind.DefaultEffects, composer);

            SpatialEffects.draw(this.interactionSource, this.shape, primaryColor, secondaryColor, tertiaryColor, this.elevation, this.palette, this.scope, slowEffects, fastEffects, fastSpatial, defaultEffects, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
