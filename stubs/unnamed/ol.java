// Stand-in for Compose UI's MeasurePolicy (another name).
package unnamed;

public final class ol extends LayoutPolicy {
    public ol(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
