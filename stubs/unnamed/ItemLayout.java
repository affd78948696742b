// Stand-in for a Material3 clickable item layout: a Row with the click and its slots.
package unnamed;

public final class ItemLayout {
    private ItemLayout() {
    }

    public static void composeContent(ItemSpec item, boolean enabled, ClickAction onClick, Object slot, ws0 modifier, Object content, PaddingSpec padding, Composer composer, int changed) {
        UiNode n = Widgets.open(composer, "Row", modifier);
        n.props.put("onClick", onClick);
        Widgets.slot(slot, composer);
        Widgets.slot(content, composer);
        composer.endNode();
    }
}
