// Stand-in for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow): a read-only view of a StateFlow.
package unnamed;

public final class FlowAccess implements SourceFlow {
    public final StateFlow state;

    public FlowAccess(StateFlow state) {
        this.state = state;
    }

    public Object getValue() {
        return this.state.getValue();
    }

    public void addListener(Runnable listener) {
        this.state.addListener(listener);
    }

    public void removeListener(Runnable listener) {
        this.state.removeListener(listener);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.state.collect(collector, continuation);
    }
}
