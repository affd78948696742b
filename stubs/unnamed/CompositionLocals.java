// Stand-in for Compose's LocalDensity and the transition local of a library fragment.
package unnamed;

public final class CompositionLocals {
    public static final b00 density = new b00(Density::new);
    public static final b00 LOCAL_TRANSITION = new b00(null);
}
