// Stand-in for foundation's drag gesture owner (compile-only).
package unnamed;

public final class tp0 {
    public Handler f;

    public interface Handler {
        void d(long position, sy0 kind);
    }
}
