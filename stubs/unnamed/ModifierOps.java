// Stand-in for Compose foundation's padding modifiers (another name).
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    public static s30 padding(ws0 m, float all) {
        return PaddingModifiers.paddingAll(m, all);
    }

    public static s30 scopedTo(ws0 m, PaddingValues p) {
        return PaddingModifiers.padding(m, p);
    }
}
