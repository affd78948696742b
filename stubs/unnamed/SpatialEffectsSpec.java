// Stand-in for Material3's motion spec for one MotionScheme token.
package unnamed;

public final class SpatialEffectsSpec {
    public final EffectKind kind;

    public SpatialEffectsSpec(EffectKind kind) {
        this.kind = kind;
    }
}
