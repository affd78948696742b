// Stand-in for Compose's AndroidPointerIconType.
package unnamed;

public final class StockCursorIcon implements CursorIcon {
    public final int type;

    public StockCursorIcon(int type) {
        this.type = type;
    }
}
