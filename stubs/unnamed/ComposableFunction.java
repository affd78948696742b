// Stand-in for Compose's composable function type (content parameters).
package unnamed;

public interface ComposableFunction {
}
