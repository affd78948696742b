// Stand-in for a Material3 row layout (SingleChoiceSegmentedButtonRow / FlowRow): a Row whose content gets a RowScope.
package unnamed;

public final class o21 {
    private o21() {
    }

    public static void e(ws0 modifier, float space, Object content, Composer composer, int changed) {
        // The spacing argument is ignored.
        Widgets.row(modifier, content, composer);
    }
}
