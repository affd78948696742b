// Stand-in for Compose foundation's columnMeasurePolicy (shrunk name).
package unnamed;

public final class ml {
    private ml() {
    }

    public static ol a(Object arrangement, Object alignment, Object composer, int changed) {
        return new ol("Column", arrangement, alignment);
    }
}
