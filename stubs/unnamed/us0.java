// Stand-in for a list element appended by a joinToString-like lambda (compile-only).
package unnamed;

public final class us0 {
}
