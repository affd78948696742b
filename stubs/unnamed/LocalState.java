// Stand-in for Material3's theme values as the theme local holds them: DEFAULT (light) is the local's default.
package unnamed;

public final class LocalState extends Theme {
    public static final LocalState DEFAULT = new LocalState(new LayoutNode(false));
    public final LayoutNode layoutNode;

    public LocalState(LayoutNode colors) {
        super(colors, new Typography());
        this.layoutNode = this.colors;
    }
}
