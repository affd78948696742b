// Stand-in for a Material3 clickable slot layout: a Box with the click and its slots.
package unnamed;

public final class SlotLayout {
    private SlotLayout() {
    }

    public static void composeContent(Object slot, boolean enabled, ClickAction onClick, ws0 modifier, Object content, ShapeSpec shape, ContentSlot contentSlot, Composer composer, int changed) {
        UiNode n = Widgets.open(composer, "Box", modifier);
        n.props.put("onClick", onClick);
        Widgets.slot(slot, composer);
        Widgets.slot(content, composer);
        composer.endNode();
    }
}
