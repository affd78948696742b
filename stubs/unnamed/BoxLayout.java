// Stand-in for Compose foundation's Box (its measure policy, and the content-less Box).
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * propagateMinConstraints is ignored here, while Compose's Box passes its minimum constraints
     * on to the child when it is true.
     */
    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box", null, alignment);
    }

    public static void box(ws0 modifier, Composer composer, int changed) {
        Widgets.box(modifier, null, composer);
    }
}
