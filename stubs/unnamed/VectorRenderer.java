// Stand-in for Compose graphics' VectorComponent.
package unnamed;

public final class VectorRenderer {
    public final VectorGroup root;
    public Command invalidateCallback;
    public final MutableValue defaultColorFilter = StateFactory.create(null);

    public VectorRenderer(VectorGroup root) {
        this.root = root;
    }

    /**
     * The alpha and colorFilter arguments are ignored, whereas Compose's VectorComponent draws
     * with both.
     */
    public void draw(DrawScopeBase scope, float alpha, ColorFilterSpec colorFilter) {
        this.root.draw(scope);
    }
}
