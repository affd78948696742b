// Stand-in for Compose foundation's coroutineScope block of a pointer handler.
package unnamed;

public final class ScopedBlock {
    public final PointerInputScope scope;
    public final HandlerTarget target;
    public final Continuation completion;

    public ScopedBlock(PointerInputScope scope, HandlerTarget target, Continuation completion) {
        this.scope = scope;
        this.target = target;
        this.completion = completion;
    }
}
