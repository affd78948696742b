// Stand-in for a non-suspending kotlinx.coroutines.flow.FlowCollector: emit(value) only.
package unnamed;

public interface Collector extends FlowCollector {
    Object emit(Object value);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return emit(value);
    }
}
