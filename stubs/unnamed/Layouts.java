// Stand-in for an R8-merged class: materializeModifier and Material3's Card.
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    public static s30 materialize(Composer composer, ws0 modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }

    public static void card(ws0 modifier, Object shape, Object colors, Object elevation, Object content, Composer composer, int changed, int defaults) {
        // Ignores shape, colors and elevation, which Material3's Card applies.
        Widgets.card(modifier, content, composer);
    }
}
