// Stand-in for a Material3 three-slot layout: a Row running its slots in order.
package unnamed;

public final class ThreeSlotLayout {
    private ThreeSlotLayout() {
    }

    public static void composeContent(Object first, Object second, Object third, Object content, boolean flag, Action action, Action action2, Composer composer, int changed) {
        Widgets.open(composer, "Row", null);
        Widgets.slot(first, composer);
        Widgets.slot(second, composer);
        Widgets.slot(third, composer);
        Widgets.slot(content, composer);
        composer.endNode();
    }
}
