// Stand-in for kotlinx.coroutines.flow.Flow: collect returns COROUTINE_SUSPENDED while it keeps delivering.
package unnamed;

public interface Flow {
    Object collect(FlowCollector collector, Continuation continuation);
}
