// Stand-in for ComposeUiNode's setters and Alignment constants (another name).
package unnamed;

public final class LayoutKeys {
    public static final bo setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final bo setLocalMap = NodeSetter.LOCALS;
    public static final bo setKeyHash = NodeSetter.KEY_HASH;
    public static final bo setModifier = NodeSetter.MODIFIER;
    /**
     * Same constant as startAlignment; Compose keeps TopStart and Start distinct.
     */
    public static final ve topStart = UiConstants.START;
    public static final ve startAlignment = UiConstants.START;
    public static final ve centerVertically = UiConstants.CENTER;

    private LayoutKeys() {
    }
}
