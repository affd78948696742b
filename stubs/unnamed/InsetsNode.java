// Stand-in for Compose foundation's insets padding node.
package unnamed;

public class InsetsNode extends Node {
    public Insets insets;
    public boolean layoutInvalid;

    public void invalidateLayout() {
        this.layoutInvalid = true;
    }
}
