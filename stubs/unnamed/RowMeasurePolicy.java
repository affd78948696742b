// Stand-in for Compose UI's MeasurePolicy (another name).
package unnamed;

public final class RowMeasurePolicy extends LayoutPolicy {
    public RowMeasurePolicy(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
