// Stand-in for Compose foundation's columnMeasurePolicy (another name).
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * Composer ignored; Compose remembers or reuses a default policy.
     */
    public static ColumnPolicy create(Object arrangement, Object alignment, Object composer, int changed) {
        return new ColumnPolicy("Column", arrangement, alignment);
    }

    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }
}
