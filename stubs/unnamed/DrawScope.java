// Stand-in for Compose's CacheDrawScope (size, onDraw) and GraphicsLayerScope (alpha, scale, transform origin) as the merged lambdas use them.
package unnamed;

public abstract class DrawScope {
    public DrawState sizeHolder;

    public abstract Object draw(DrawCommand command);

    public abstract void setAlpha(float alpha);

    public abstract void setScaleX(float scale);

    public abstract void setScaleY(float scale);

    public abstract void setTransformOrigin(long origin);
}
