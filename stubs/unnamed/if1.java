// Stand-in for Compose UI's MeasurePolicy (another name).
package unnamed;

public final class if1 extends LayoutPolicy {
    public if1(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
