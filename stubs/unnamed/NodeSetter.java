// Stand-in for ComposeUiNode's setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier).
package unnamed;

public class NodeSetter {
    public static final bo MEASURE_POLICY = new bo("policy");
    public static final bo LOCALS = new bo("locals");
    public static final bo KEY_HASH = new bo("keyHash");
    public static final bo MODIFIER = new bo("modifier");
    public final String what;

    NodeSetter(String what) {
        this.what = what;
    }

    // The node keeps its policy (a Column/Row/Box policy names the node) and modifier; locals and key hash are not kept.
    void apply(UiNode node, Object value) {
        if (this == MEASURE_POLICY) {
            node.policy = value;
            if (value instanceof LayoutPolicy) {
                node.kind = ((LayoutPolicy) value).kind;
            }
        } else if (this == MODIFIER) {
            node.modifier = value;
        }
    }
}
