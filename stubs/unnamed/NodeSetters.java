// Stand-in for ComposeUiNode's setters and the alignments the screens take with them.
package unnamed;

public final class NodeSetters {
    public static final bo SET_MODIFIER = NodeSetter.MODIFIER;
    public static final bo SET_COMPOSITE_KEY_HASH = NodeSetter.KEY_HASH;
    public static final bo SET_STYLE = NodeSetter.LOCALS;
    public static final bo SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final ve ROW_ALIGNMENT = UiConstants.CENTER;
    public static final ve COLUMN_ALIGNMENT = UiConstants.START;
    public static final ve SCREEN_ALIGNMENT = UiConstants.CENTER;

    private NodeSetters() {
    }
}
