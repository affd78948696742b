// Stand-in for a composable (composer, changed) function (another name).
package unnamed;

public interface ComposableContent {
    Object render(Composer composer, int changed);
}
