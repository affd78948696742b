// Stand-in for Compose's SuspendingPointerInputModifierNodeImpl (awaitPointerEventScope).
package unnamed;

public abstract class PointerScopeNode implements PointerInputScope {
    public abstract Object awaitPointerEvents(EventLoop block, Continuation continuation);
}
