// Stand-in for Compose's Modifier.Node; also Placeable as an empty placeable uses it.
package unnamed;

public class ModifierNode {
    public long measuredSize;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void setMeasuredSize(long packedSize) {
        this.measuredSize = packedSize;
    }

    public int getIntrinsicSize(IntrinsicMeasureScope line) {
        return Integer.MIN_VALUE;
    }

    public void onDraw(long position, float zIndex, Transform layerBlock) {
    }
}
