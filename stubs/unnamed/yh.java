// Stand-in for a cancellation handle of Compose's CompositionContext (shrunk name).
package unnamed;

public interface yh {
}
