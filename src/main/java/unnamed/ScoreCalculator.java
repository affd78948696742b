/*
 * Computes a signed distance for the item identified by key within the layout. It scans items in
 * order up to the matching key, records an edge coordinate from the last item of a qualifying mode
 * before it, and then subtracts the high 32 bits of the target's start position for kind 0, or of
 * its end position for other kinds.
 */
package unnamed;

public final class ScoreCalculator implements SingleFunction {
    public final byte kind;
    public final LayoutInfo layout;
    public final NodeKey key;

    public ScoreCalculator(LayoutInfo layoutInfo, NodeKey nodeKey, byte b) {
        this.kind = b;
        this.layout = layoutInfo;
        this.key = nodeKey;
    }

    @Override
    public final Object compute(Object obj) {
        byte b = this.kind;
        int i = 0;
        NodeKey nodeKey = this.key;
        LayoutInfo layoutInfo = this.layout;
        ((Integer) obj).getClass();
        int offset;
        long position;
        switch (b) {
            case 0: {
                byte count = layoutInfo.itemCount;
                offset = 0;
                for (; i < count; i++) {
                    NodeKey c = layoutInfo.keyAt(i);
                    ItemBounds a = layoutInfo.itemAt(i);
                    if (LayoutUtil.sameKey(c, nodeKey)) {
                        break;
                    }
                    // Kind 0 only counts items of mode 3 or 2 and takes their edge from
                    // LayoutUtil.endOf.
                    if (a.info().mode == 3 || a.info().mode == 2) {
                        offset = LayoutUtil.endOf(a);
                    }
                }
                position = layoutInfo.boundsOf(nodeKey).startPosition;
                break;
            }
            default: {
                byte count = layoutInfo.itemCount;
                offset = 0;
                for (; i < count; i++) {
                    NodeKey c2 = layoutInfo.keyAt(i);
                    ItemBounds a2 = layoutInfo.itemAt(i);
                    if (LayoutUtil.sameKey(c2, nodeKey)) {
                        break;
                    }
                    if (a2.info().mode == 3 || a2.info().mode == 1) {
                        // Takes the high halves of size and position: size 40 and position 10 give
                        // 50, and with a target end of 80 the result is -30. With no qualifying
                        // item, offset stays 0.
                        offset = (int) (a2.size >> 32) + (int) (a2.position >> 32);
                    }
                }
                position = layoutInfo.boundsOf(nodeKey).endPosition;
                break;
            }
        }
        return offset - (int) (position >> 32);
    }
}
