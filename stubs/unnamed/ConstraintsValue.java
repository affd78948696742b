// Stand-in for Compose UI's Constraints as an object (compile-only).
package unnamed;

public final class ConstraintsValue {
    public long packed;
}
