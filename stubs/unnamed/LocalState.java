// Stand-in for Material3's theme values as the theme local holds them: DEFAULT (light) is the local's default.
package unnamed;

public final class LocalState extends Theme {
    public static final LocalState DEFAULT = new LocalState(false);
    public final LayoutNode layoutNode;

    public LocalState(boolean dark) {
        super(new LayoutNode(dark), new Typography());
        this.layoutNode = this.colors;
    }
}
