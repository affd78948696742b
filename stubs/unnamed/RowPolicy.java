// Stand-in for Compose UI's MeasurePolicy (another name).
package unnamed;

public final class RowPolicy extends LayoutPolicy {
    public RowPolicy(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
