// Stand-in for Compose foundation's size modifiers (shrunk name).
package unnamed;

public final class np1 {
    public static final s30 a = SizeModifiers.FILL_WIDTH;
    public static final s30 c = SizeModifiers.FILL_SIZE;

    private np1() {
    }

    public static s30 m(ws0 m, float min, float max, int mask) {
        return SizeModifiers.widthInWithDefaults(m, min, max, mask);
    }

    public static s30 h(ws0 m, float width) {
        return SizeModifiers.width(m, width);
    }
}
