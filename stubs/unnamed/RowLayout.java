// Stand-in for Compose foundation's rowMeasurePolicy.
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        // Makes a new policy each call and ignores the composer, whereas Compose remembers it.
        return new RowMeasurePolicy("Row", arrangement, alignment);
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy("Row", arrangement, alignment);
    }
}
