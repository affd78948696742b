// Stand-in for Compose foundation's LazyLayoutPrefetchState (type only).
package unnamed;

public interface PrefetchState {
}
