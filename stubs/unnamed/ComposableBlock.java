// Stand-in for a composable (composer, changed) function.
package unnamed;

public interface ComposableBlock {
    Object render(Composer composer, int changed);
}
