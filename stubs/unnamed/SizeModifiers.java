// Stand-in for Compose foundation's size modifiers (fillMaxWidth, fillMaxSize, widthIn, width, heightIn).
package unnamed;

public final class SizeModifiers {
    public static final s30 FILL_WIDTH = EmptyModifier.INSTANCE.with("fillMaxWidth", null);
    public static final s30 FILL_SIZE = EmptyModifier.INSTANCE.with("fillMaxSize", null);
    public static final s30 fillMaxWidth = FILL_WIDTH;
    public static final s30 fillWidth = FILL_WIDTH;
    public static final s30 fillSize = FILL_SIZE;

    private SizeModifiers() {
    }

    /** Bit 0 of mask: min takes its default (unspecified); bit 1: max does. */
    public static s30 widthInWithDefaults(ws0 m, float min, float max, int mask) {
        return m.with("widthIn", new float[]{(mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max});
    }

    public static s30 heightAtLeast(ws0 m, float min) {
        return m.with("heightIn", min);
    }

    public static s30 width(ws0 m, float width) {
        return m.with("width", width);
    }

    public static s30 widthOf(float width) {
        return width(EmptyModifier.INSTANCE, width);
    }
}
