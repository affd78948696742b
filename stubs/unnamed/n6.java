// Stand-in for a frame-end callback of Compose's CompositionContext (shrunk name).
package unnamed;

public interface n6 {
}
