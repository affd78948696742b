// Stand-in for a library composable of unknown role (not routed through: it emits nothing).
package unnamed;

public final class ComposeBridge {
    public static void render(ComposeState state, WindowState window, long value, Composer composer, int changed) {
    }
}
