// Stand-in for androidx.savedstate's SavedStateProvider (type only).
package unnamed;

public interface StateProvider {
}
