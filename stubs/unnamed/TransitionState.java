// Stand-in for a Material3 parameter type (compile-only).
package unnamed;

public final class TransitionState {
}
