// Stand-in for Compose's rememberComposableLambda and CompositionLocalProvider (R8 merged with Material's OutlinedButton).
package unnamed;

public final class ComposableLambdas {
    /**
     * A new UiLambda is made on every call, while Compose's rememberComposableLambda keeps one in
     * the composer's slots and only updates its block.
     */
    public static UiLambda lambda(int key, Object block, Composer composer) {
        return new UiLambda(key, block);
    }

    public static void provide(r61 values, Object content, Composer composer, int changed) {
        composer.provide(values, content, changed);
    }

    public static void button(Command onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
