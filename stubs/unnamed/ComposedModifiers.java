// Stand-in for Compose UI's materializeModifier: composed elements are already plain here, so the chain is kept as is.
package unnamed;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static s30 materialize(Composer composer, ws0 modifier) {
        return EmptyModifier.INSTANCE.c(modifier);
    }
}
