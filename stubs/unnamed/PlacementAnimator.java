// Stand-in for the offset animation state of an animated placement (start, target, progress).
package unnamed;

public class PlacementAnimator {
    public Object targetOffset;
    public Object startOffset;
    public Object animation;
    public float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
