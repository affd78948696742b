// Stand-in for Compose's hover/focus indication node (two Boolean states).
package unnamed;

public class IndicatorNode {
    public MutableState hovered;
    public MutableState focused;
}
