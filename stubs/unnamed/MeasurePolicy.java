// Stand-in for Compose UI's MeasurePolicy (another name).
package unnamed;

public final class MeasurePolicy extends LayoutPolicy {
    public MeasurePolicy(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
