// Stand-in for Compose foundation's padding modifiers (Modifier.padding overloads).
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /**
     * Negative values are accepted here, unlike Compose's padding, which throws
     * IllegalArgumentException for them.
     */
    public static s30 pad(ws0 m, float start, float top, float end, float bottom) {
        return m.with("padding", new PaddingValuesImpl(start, top, end, bottom));
    }

    public static s30 padding(ws0 m, PaddingValues p) {
        return m.with("padding", p);
    }

    public static s30 padding(ws0 m, float all) {
        return pad(m, all, all, all, all);
    }

    public static s30 paddingAll(ws0 m, float all) {
        return pad(m, all, all, all, all);
    }

    /** Bit i of mask set: side i (start, top, end, bottom) takes its default 0. */
    public static s30 paddingWithDefaults(ws0 m, float start, float top, float end, float bottom, int mask) {
        return pad(m, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    public static s30 paddingSymmetricWithDefaults(ws0 m, float horizontal, float vertical, int mask) {
        return paddingSymmetric(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static s30 paddingSymmetric(ws0 m, float horizontal, float vertical, int mask) {
        return paddingSymmetricWithDefaults(m, horizontal, vertical, mask);
    }

    public static s30 paddingSymmetric(ws0 m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical);
    }
}
