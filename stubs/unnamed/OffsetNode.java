// Stand-in for Compose foundation's OffsetNode (offset x/y, RTL aware).
package unnamed;

public class OffsetNode {
    public boolean rtlAware;
    public float offsetX;
    public float offsetY;
}
