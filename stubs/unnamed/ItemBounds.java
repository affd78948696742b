// Stand-in for material3-adaptive's PaneMotionData (motion, origin and target size/position, packed).
package unnamed;

public class ItemBounds {
    public Motion motion;
    public long size;
    public long position;
    public long startPosition;
    public long targetSize;
    public long endPosition;

    public Motion info() {
        return this.motion;
    }

    public static class Motion {
        public int mode;
    }
}
