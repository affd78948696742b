// Stand-in for Compose foundation's columnMeasurePolicy / rowMeasurePolicy factories.
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * Ignores composer; Compose remembers the policy across recompositions.
     */
    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new MeasurePolicy("Column", arrangement, alignment);
    }

    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new ColumnPolicy("Column", arrangement, alignment);
    }
}
