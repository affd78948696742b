// Stand-in for kotlinx.coroutines' ChannelFlowOperator: collects straight through collectFlow (no channel in between).
package unnamed;

public abstract class FlowCoroutine extends CoroutineResult implements SourceFlow {
    public final SourceFlow upstream;
    public final CoroutineContextHolder context;
    public final int capacity;
    public final CoroutineNameHolder overflow;

    public FlowCoroutine(SourceFlow upstream, CoroutineContextHolder context, int capacity, CoroutineNameHolder overflow) {
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    public abstract Object collectFlow(ValueCollector collector, SuspendContinuation continuation);

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Ignores context, capacity and overflow, which in the library may add a channel or a
        // context switch.
        ValueCollector downstream = collector instanceof ValueCollector ? (ValueCollector) collector : collector::emit;
        return collectFlow(downstream, ContinuationBase.of(continuation));
    }
}
