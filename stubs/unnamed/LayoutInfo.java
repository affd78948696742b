// Stand-in for material3-adaptive's pane motion data provider (keys, motion data, bounds by key).
package unnamed;

public abstract class LayoutInfo {
    public byte itemCount;

    public abstract NodeKey keyAt(int index);

    public abstract ItemBounds itemAt(int index);

    public abstract ItemBounds boundsOf(NodeKey key);
}
