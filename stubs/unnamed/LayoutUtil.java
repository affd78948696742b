// Stand-in for material3-adaptive's pane motion helpers.
package unnamed;

public final class LayoutUtil {
    public static boolean sameKey(NodeKey a, NodeKey b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int endOf(ItemBounds bounds) {
        return (int) (bounds.targetSize >> 32) + (int) (bounds.startPosition >> 32);
    }
}
