// Stand-in for Compose UI's composition-locals holder (shrunk name): h is LocalDensity.
package unnamed;

public final class cp {
    public static final b00 h = CompositionLocals.density;
}
