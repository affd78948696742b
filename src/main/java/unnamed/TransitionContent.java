package unnamed;

public final class TransitionContent implements Function2 {
    public final SpatialConfig colors;
    public final boolean isForward;
    public final boolean isRtl;
    public final InteractionSource alignment;
    public final ShapeHolder shape;
    public final float elevation;
    public final ColorPalette border;
    public final SpatialScope layoutInfo;

    public TransitionContent(SpatialConfig colors, boolean isForward, boolean isRtl, InteractionSource alignment, ShapeHolder shape, float elevation, ColorPalette border, SpatialScope layoutInfo) {
        this.colors = colors;
        this.isForward = isForward;
        this.isRtl = isRtl;
        this.alignment = alignment;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer helper = (Composer)obj0;
        int i = (Integer)obj1;
        // Bit 0 and the low two bits of i decide whether to draw or skip the group.
        if (helper.shouldExecute(i & 1, (i & 3) != 2)) {
            SpatialConfig tmp1_colors = this.colors;
            boolean isForward = this.isForward;
            boolean isRtl = this.isRtl;

            // Each state picks its own triple of colours
            long primaryColor = !isForward ? tmp1_colors.inactivePrimary : !isRtl ? tmp1_colors.activePrimary : tmp1_colors.selectedPrimary;
            long secondaryColor = !isForward ? tmp1_colors.inactiveSecondary : !isRtl ? tmp1_colors.activeSecondary : tmp1_colors.selectedSecondary;
            long tertiaryColor = !isForward ? tmp1_colors.inactiveTertiary : !isRtl ? tmp1_colors.activeTertiary : tmp1_colors.selectedTertiary;

            // These lookups go through the composer, so keep them unconditional and in this fixed
            // order on every call.
            SpatialEffectsSpec boxedSlowEffects = AddressUtil.motionSpec(EffectKind.SlowEffects, helper);
            SpatialEffectsSpec boxedFastEffects = AddressUtil.motionSpec(EffectKind.FastEffects, helper);
            SpatialEffectsSpec boxedFastSpatial = AddressUtil.motionSpec(EffectKind.FastSpatial, helper);
            SpatialEffectsSpec boxedDefaultEffects = AddressUtil.motionSpec(EffectKind.DefaultEffects, helper);

            SpatialEffects.draw(this.alignment, this.shape, primaryColor, secondaryColor, tertiaryColor, this.elevation, this.border, this.layoutInfo, boxedSlowEffects, boxedFastEffects, boxedFastSpatial, boxedDefaultEffects, helper, 0);
        } else {
            // Skipping keeps the previously drawn content for this group.
            helper.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
