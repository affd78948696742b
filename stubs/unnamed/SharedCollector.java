// Stand-in for distinctUntilChanged's collector: passes a value on unless it is equivalent to the previous one.
package unnamed;

public final class SharedCollector implements FlowCollector {
    public final Box previous;
    public final FlowCollector downstream;
    public final Handler areEquivalent;

    public SharedCollector(Box previous, FlowCollector downstream, Handler areEquivalent, byte kind) {
        this.previous = previous;
        this.downstream = downstream;
        this.areEquivalent = areEquivalent;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (this.previous.set && Boolean.TRUE.equals(this.areEquivalent.invoke(this.previous.value, value))) {
            return Unit.INSTANCE;
        }
        this.previous.set = true;
        this.previous.value = value;
        return this.downstream.emit(value, continuation);
    }
}
