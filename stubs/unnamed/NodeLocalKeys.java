// Stand-in for Compose's composition-local keys read by modifier nodes.
package unnamed;

public final class NodeLocalKeys {
    public static final Object CURSOR_ICON_SERVICE = "LocalPointerIconService";
}
