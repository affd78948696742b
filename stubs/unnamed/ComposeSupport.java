// Stand-in for Compose's rememberComposableLambda (R8 merged with Material's Button and two pointer-input helpers).
package unnamed;

public final class ComposeSupport {
    /**
     * Nothing is remembered here: each call returns a new UiLambda, while Compose keeps one per
     * composition and only updates its block.
     */
    public static UiLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return new UiLambda(key, block);
    }

    public static UiLambda composableLambda(int key, Object block, Composer composer) {
        return new UiLambda(key, block);
    }

    public static void button(Command onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    // Pointer input is not run here, so no node is ever attached to an owner.
    public static ViewSettingsHolder requireOwner(PointerScopeNode node) {
        throw new IllegalStateException("pointer input is not run: no owner");
    }

    public static Object runScoped(ScopedBlock block, Continuation continuation) {
        throw new IllegalStateException("pointer input is not run");
    }
}
