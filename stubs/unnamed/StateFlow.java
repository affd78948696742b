// Stand-in for kotlinx.coroutines' MutableStateFlow (the repository's name for it).
package unnamed;

public class StateFlow extends StateFlowBox {
    public StateFlow(Object initial) {
        super(initial);
    }

    public boolean replaceState(Object expected, Object value) {
        return updateState(expected, value);
    }
}
