// Stand-in for an enter/exit animation state (active flag, specs and last values).
package unnamed;

public abstract class AnimationState {
    public ScaleSpecs specs;
    public float alpha;
    public float scale;
    public long origin;
    public Spring spring;
    public long startMark;

    public abstract boolean isActive();
}
