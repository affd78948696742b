// Stand-in for Compose foundation's padding modifiers (another name).
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static s30 paddingWithDefaults(ws0 m, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.paddingWithDefaults(m, start, top, end, bottom, mask);
    }

    public static s30 forScope(ws0 m, PaddingValues p) {
        return PaddingModifiers.padding(m, p);
    }

    public static s30 paddingSymmetric(ws0 m, float horizontal, float vertical) {
        return PaddingModifiers.paddingSymmetric(m, horizontal, vertical);
    }

    public static s30 paddingAll(ws0 m, float all) {
        return PaddingModifiers.paddingAll(m, all);
    }
}
