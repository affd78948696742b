// Stand-in for Compose graphics' Painter.
package unnamed;

public abstract class PainterBase {
    /**
     * Void here; Compose's applyAlpha returns whether it handled alpha.
     */
    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(ColorFilterSpec colorFilter);

    public abstract long intrinsicSize();

    public abstract void onDraw(DrawScopeBase scope);
}
