// Stand-in for Compose's PointerInputModifierNode.
package unnamed;

public interface PointerInputHandler {
    void onPointerEvent(PointerEventData event, EventPass pass, long boundsSize);

    void onDeactivate();

    default long hitPadding() {
        return 0L;
    }
}
