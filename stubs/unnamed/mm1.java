// Stand-in for a foundation owner whose callback ignores its arguments (compile-only).
package unnamed;

public interface mm1 {
    void b();
}
