// Stand-in for Material3's MotionScheme token kinds.
package unnamed;

public enum EffectKind {
    SlowEffects, FastEffects, FastSpatial, DefaultEffects
}
