// Stand-in for Compose UI's Popup: a node keeping onDismissRequest ("onDismiss"), with its content inside.
package unnamed;

public final class Popups {
    private Popups() {
    }

    public static void popup(OffsetPositioner positioner, Command onDismiss, WindowFlags properties, Object content, Composer composer, int changed, int defaults) {
        // positioner and properties are ignored here; Compose's Popup applies both.
        UiNode n = Widgets.open(composer, "Popup", null);
        n.props.put("onDismiss", onDismiss);
        Widgets.slot(content, composer);
        composer.endNode();
    }
}
