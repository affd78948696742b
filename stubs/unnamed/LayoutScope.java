// Stand-in for the receivers Compose passes to content (RowScope, ColumnScope, BoxScope, LazyItemScope, FlowRowScope) and Scaffold's inner padding.
package unnamed;

public final class LayoutScope implements RowContentScope, ColumnContentScope, BoxContentScope, VisibilityScope, ItemScope, o50, ColumnScope, n31, ScrollColumnScope, ColumnReceiver {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }

    @Override
    public s30 a(ws0 modifier, boolean fill) {
        return modifier.with("weight", fill);
    }

    @Override
    public float calculateLeftPadding(LayoutDirection layoutDirection) {
        // Zero on every side, unlike Scaffold's inner padding, which covers its bars and insets.
        return 0f;
    }

    @Override
    public float calculateRightPadding(LayoutDirection layoutDirection) {
        return 0f;
    }

    @Override
    public float calculateTopPadding() {
        return 0f;
    }

    @Override
    public float calculateBottomPadding() {
        return 0f;
    }
}
