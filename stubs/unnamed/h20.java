// Stand-in for a parameter type of an unidentified composable (compile-only).
package unnamed;

public final class h20 {
}
