// Stand-in for Compose UI's MeasurePolicy (another name).
package unnamed;

public final class ColumnPolicy extends LayoutPolicy {
    public ColumnPolicy(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
