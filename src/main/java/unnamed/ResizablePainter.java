/*
 * Painter that draws a vector group through a VectorRenderer, with alpha and color filter set by
 * the apply methods and an intrinsic size read from state. onDraw uses the explicit filter or else
 * the renderer's default, and mirrors the drawing horizontally when RTL flipping is on and the
 * layout runs right to left.
 */
package unnamed;

public final class ResizablePainter extends PainterBase {
    public ColorFilterSpec colorFilter;
    /**
     * Packed intrinsic size, zero until it is written.
     */
    public final MutableValue sizeState = StateFactory.create(new SizeValue(0L));
    public final MutableValue rtlFlipState = StateFactory.create(Boolean.FALSE);
    public final VectorRenderer painter;
    public final MutableValue painterState;
    public float alpha;

    public ResizablePainter(VectorGroup group) {
        VectorRenderer renderer = new VectorRenderer(group);
        renderer.invalidateCallback = new PainterCallback(this, (byte) 18);
        this.painter = renderer;
        UiSupport neverEqual = UiSupport.NEVER_EQUAL;
        // Holds only Unit under a never-equal policy, so each write counts as a change; onDraw
        // reads it after drawing.
        this.painterState = new MutableValue(Unit.INSTANCE, neverEqual);
        this.alpha = 1.0f;
    }

    @Override
    public final void applyAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void applyColorFilter(ColorFilterSpec spec) {
        this.colorFilter = spec;
    }

    @Override
    public final long intrinsicSize() {
        return ((SizeValue) this.sizeState.getValue()).packed;
    }

    @Override
    public final void onDraw(DrawScopeBase drawScope) {
        ColorFilterSpec filter = this.colorFilter;
        VectorRenderer renderer = this.painter;
        if (filter == null) {
            filter = (ColorFilterSpec) renderer.defaultColorFilter.getValue();
        }
        if ((Boolean) this.rtlFlipState.getValue() && drawScope.getLayoutDirection() == LayoutDir.Rtl) {
            long center = drawScope.center();
            ContextHolder context = drawScope.drawContext();
            long size = context.getSize();
            // The save, with the restore in finally, keeps the flip from reaching later drawing
            // even if draw throws.
            context.getCanvas().save();
            try {
                // mirror horizontally around the center
                ((CanvasTransform) context.transform).scale(-1.0f, 1.0f, center);
                renderer.draw(drawScope, this.alpha, filter);
            } finally {
                Strings.restoreCanvas(context, size);
            }
        } else {
            renderer.draw(drawScope, this.alpha, filter);
        }
        this.painterState.getValue();
    }
}
