// Stand-in for kotlinx.coroutines' Channel.receiveAsFlow().
package unnamed;

public final class ScopeAccess implements SourceFlow {
    public final EventChannel channel;

    public ScopeAccess(EventChannel channel) {
        this.channel = channel;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        this.channel.attach(collector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
