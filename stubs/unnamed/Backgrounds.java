// Stand-in for Compose foundation's Modifier.background (the colour is kept).
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    /**
     * The shape is ignored here, while Compose's Modifier.background paints the colour inside that
     * shape.
     */
    public static s30 background(ws0 m, long color, Object shape) {
        return m.with("background", Long.toHexString(color));
    }
}
