// Stand-in for Compose's RecomposeScopeImpl (shrunk name).
package unnamed;

public interface pb1 {
}
