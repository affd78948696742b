/*
 * Flow stage that keeps a three-argument source function together with its upstream flow. create()
 * rebuilds the same stage with a new context, capacity and overflow setting. collectFlow runs a
 * CollectBlock over the given collector inside its own scope.
 */
package unnamed;

public final class ForwardingFlow extends FlowCoroutine {
    public final Function3 source;

    public ForwardingFlow(Function3 source, SourceFlow upstream, CoroutineContextHolder context, int capacity, CoroutineNameHolder overflow) {
        super(upstream, context, capacity, overflow);
        this.source = source;
    }

    @Override
    public final CoroutineResult create(CoroutineContextHolder context, int capacity, CoroutineNameHolder overflow) {
        Function3 source = this.source;
        SourceFlow upstream = this.upstream;
        return new ForwardingFlow(source, upstream, context, capacity, overflow);
    }

    @Override
    public final Object collectFlow(ValueCollector scope, SuspendContinuation next) {
        CollectBlock flowCollector = new CollectBlock(this,scope,null);
        Object result = Scopes.runScoped(flowCollector, next);
        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        // The suspension marker is handed straight back so the caller suspends; any other result
        // means the scoped run finished, and Unit is returned.
        if (result == suspended) return result;
        return Unit.INSTANCE;
    }
}
