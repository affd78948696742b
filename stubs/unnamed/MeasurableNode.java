// Stand-in for Compose UI's Measurable (compile-only).
package unnamed;

public interface MeasurableNode {
    PlacedItem measure(long constraints);
}
