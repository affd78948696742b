// Stand-in for kotlinx.coroutines' buffered Channel: non-suspending send; each element goes to one receiver, in order.
package unnamed;

import java.util.ArrayDeque;

public class EventChannel implements wg {
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private FlowCollector receiver;
    private Continuation receiverContinuation;

    /**
     * Always buffers and returns true, with no capacity limit and no closed state, unlike a
     * kotlinx.coroutines Channel, whose send suspends when the buffer is full and fails once the
     * channel is closed.
     */
    public boolean send(Object element) {
        synchronized (this) {
            this.buffer.add(element);
        }
        deliver();
        return true;
    }

    @Override
    public boolean r(Object element) {
        return send(element);
    }

    // Becomes the receiver until the continuation's task completes; buffered elements arrive on its dispatcher.
    synchronized void attach(FlowCollector collector, Continuation continuation) {
        this.receiver = collector;
        this.receiverContinuation = continuation;
        Task task = Task.of(continuation);
        if (task != null) {
            task.invokeOnCompletion(() -> detach(collector));
        }
        deliver();
    }

    private synchronized void detach(FlowCollector collector) {
        if (this.receiver == collector) {
            this.receiver = null;
            this.receiverContinuation = null;
        }
    }

    private void deliver() {
        FlowCollector collector;
        Continuation continuation;
        synchronized (this) {
            collector = this.receiver;
            continuation = this.receiverContinuation;
            if (collector == null || this.buffer.isEmpty()) {
                return;
            }
        }
        TaskDispatcher dispatcher = continuation == null ? TaskDispatcher.MAIN : TaskDispatcher.of(continuation.context());
        dispatcher.execute(() -> {
            while (true) {
                Object element;
                synchronized (this) {
                    if (this.receiver != collector || this.buffer.isEmpty()) {
                        return;
                    }
                    element = this.buffer.poll();
                }
                collector.emit(element, continuation);
            }
        });
    }
}
