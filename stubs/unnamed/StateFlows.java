// Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory.
package unnamed;

public final class StateFlows {
    public static StateFlow mutable(Object initial) {
        return new StateFlow(initial);
    }
}
