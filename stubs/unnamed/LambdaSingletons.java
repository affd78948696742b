// Stand-in for a Compose composable singleton: rowContent, an empty row slot.
package unnamed;

public final class LambdaSingletons {
    public static final ComposableBlock rowContent = (composer, changed) -> Unit.INSTANCE;

    private LambdaSingletons() {
    }
}
