// Stand-in for Compose foundation's rowMeasurePolicy (shrunk name).
package unnamed;

public final class hf1 {
    private hf1() {
    }

    public static if1 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new if1("Row", arrangement, alignment);
    }
}
