// Stand-in for the suspend block of a transformLatest-style operator: runs the source transform for each upstream value.
package unnamed;

public final class CollectBlock {
    public final ForwardingFlow flow;
    public final ValueCollector downstream;
    public final Continuation completion;

    public CollectBlock(ForwardingFlow flow, ValueCollector downstream, Continuation completion) {
        this.flow = flow;
        this.downstream = downstream;
        this.completion = completion;
    }

    public Object run(Continuation continuation) {
        return this.flow.upstream.collect((value, next) -> this.flow.source.invoke(this.downstream, value, next), continuation);
    }
}
