// Stand-in for Material3's DropdownMenuItemContent: a clickable menu item with its text slot.
package unnamed;

public final class BorderedSurfaces {
    private BorderedSurfaces() {
    }

    /**
     * Colours and padding are ignored here, while Material3's menu item applies both to its text
     * and its spacing.
     */
    public static void content(ComposableFunction text, Command onClick, ws0 modifier, boolean enabled, BorderValues colors, PaddingValues padding, Composer composer, int changed) {
        UiNode n = Widgets.open(composer, "MenuItem", modifier);
        n.props.put("onClick", onClick);
        n.props.put("enabled", enabled);
        Widgets.slot(text, composer);
        composer.endNode();
    }
}
