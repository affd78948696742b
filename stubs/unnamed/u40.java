// Stand-in for kotlinx.coroutines.flow.FlowCollector (shrunk name; l = emit).
package unnamed;

public interface u40 {
    Object l(Object value, nq continuation);
}
