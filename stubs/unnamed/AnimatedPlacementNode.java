// Stand-in for a Compose layout node that animates its child's placement offset.
package unnamed;

public class AnimatedPlacementNode {
    public PlacementAnimator animator;
    public Layout layout;
    public boolean animate;

    public static class Layout {
        public Positioner positioner;
    }
}
