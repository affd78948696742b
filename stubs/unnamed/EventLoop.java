// Stand-in for Compose's pointer event loop suspend lambda.
package unnamed;

public final class EventLoop {
    public final EventSink sink;
    public final Continuation completion;

    public EventLoop(EventSink sink, Continuation completion) {
        this.sink = sink;
        this.completion = completion;
    }
}
