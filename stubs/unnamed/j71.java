// Stand-in for Compose animation's interpolation scope (compile-only).
package unnamed;

public final class j71 {
}
