// Stand-in for Compose UI's Measurable (shrunk name; compile-only).
package unnamed;

public interface rr0 {
    k71 e(long constraints);
}
