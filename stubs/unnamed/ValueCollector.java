// Stand-in for kotlinx.coroutines.flow.FlowCollector (another name).
package unnamed;

public interface ValueCollector extends FlowCollector {
}
