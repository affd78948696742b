// Stand-in for Compose foundation's rowMeasurePolicy (another name).
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        // Makes a new policy each call; Compose remembers it instead.
        return new RowPolicy("Row", arrangement, alignment);
    }
}
