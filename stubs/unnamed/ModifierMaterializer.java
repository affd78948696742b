// Stand-in for Compose UI's materializeModifier (another name).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static s30 materialize(Composer composer, ws0 modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }
}
