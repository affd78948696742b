// Stand-in for an R8-merged class: materializeModifier, Material3's Card, Modifier.then, and the ArrowBack icon.
package unnamed;

public final class na {
    private static final VectorIcon BACK = IconBuilder.named("AutoMirrored.Filled.ArrowBack");

    private na() {
    }

    public static s30 P(Composer composer, ws0 modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }

    public static void a(ws0 modifier, Object shape, Object colors, Object elevation, Object content, Composer composer, int changed, int defaults) {
        // Shape, colours, elevation and the default mask are ignored here; Material3's Card
        // applies them.
        Widgets.card(modifier, content, composer);
    }

    public static s30 q(ws0 modifier, ns element) {
        return modifier.with("composed", element);
    }

    public static VectorIcon s() {
        return BACK;
    }
}
