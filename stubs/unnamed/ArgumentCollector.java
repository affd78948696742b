// Stand-in for onEach's collector: runs the action, then passes the value on.
package unnamed;

public final class ArgumentCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final Action action;

    public ArgumentCollector(FlowCollector downstream, Action action, byte kind) {
        this.downstream = downstream;
        this.action = action;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The action runs without the value, unlike onEach, which passes it in.
        this.action.get();
        return this.downstream.emit(value, continuation);
    }
}
