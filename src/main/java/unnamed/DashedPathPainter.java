package unnamed;

import android.graphics.Path;

import java.util.List;

/**
 * Path node that draws its path data with an optional fill and stroke,
 * optionally trimmed to a part of the path's length.
 */
public final class DashedPathPainter extends VectorNode {

    /**
     * Path commands the source path is built from.
     */
    public List pathData;

    /**
     * OPTIONAL. Paint for the interior of the path.
     * Null = no fill. Default: no fill.
     */
    public PaintBrush fill;

    /**
     * Alpha applied to the fill.
     * Default: 1.0
     */
    public float fillAlpha;

    /**
     * OPTIONAL. Paint for the outline of the path.
     * Null = no stroke. Default: no stroke.
     */
    public PaintBrush stroke;

    /**
     * Alpha applied to the stroke.
     * Default: 1.0
     */
    public float strokeAlpha;

    /**
     * Width of the stroke.
     * Is ignored if {@link #stroke} is null (no stroke).
     * Default: 0
     */
    public float strokeWidth;

    /**
     * Shape of the ends of the stroke.
     * Is ignored if {@link #stroke} is null (no stroke).
     * Default: 0
     */
    public int strokeCap;

    /**
     * Shape of joins between stroke segments.
     * Is ignored if {@link #stroke} is null (no stroke).
     * Default: 0
     */
    public int strokeJoin;

    /**
     * Miter limit for miter joins.
     * Is ignored if {@link #stroke} is null (no stroke).
     * Default: 4.0f
     */
    public float strokeMiter;

    /**
     * Start of the drawn part of the path, as a fraction of its length.
     * Default: 0.0
     */
    public float trimStart;

    /**
     * End of the drawn part of the path, as a fraction of its length.
     * Default: 1.0
     */
    public float trimEnd;

    /**
     * Fraction added to both {@link #trimStart} and {@link #trimEnd}.
     * Default: 0.0
     */
    public float trimOffset;

    /**
     * Path that is drawn: either {@link #sourcePath} or its trimmed copy.
     */
    public PathHandle renderPath;

    /**
     * Indicates that {@link #sourcePath} must be rebuilt from {@link #pathData}.
     */
    public boolean dirty;
    /**
     * Indicates that only the trimmed {@link #renderPath} must be rebuilt.
     */
    public boolean pathDirty;
    /**
     * Indicates that the stroke style must be recreated.
     */
    public boolean stale;

    /**
     * Scratch path for the trimmed segments when the trim wraps around
     * the end of the path.
     */
    public PathHandle trimPath;

    /**
     * Lazily created measurer used to cut the trimmed segments.
     */
    public final Lazy measure;

    /**
     * Cached stroke style used when drawing the stroke.
     */
    public StrokeStyle strokeStyle;

    /**
     * Path built from {@link #pathData}.
     */
    public final PathHandle sourcePath;

    /**
     * sourcePath and renderPath start as the same object; updatePath treats that identity as "no
     * separate render path yet".
     */
    public DashedPathPainter() {
        super();
        int defaultFillType = PathDefaults.DEFAULT_FILL_TYPE;
        this.pathData = EmptyLists.EMPTY;
        this.fillAlpha = 1f;
        this.strokeAlpha = 1f;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.strokeMiter = 4f;
        // Draw the whole path by default.
        this.trimEnd = 1f;
        // Both flags start true, so the first draw builds the path and the stroke style.
        this.dirty = true;
        this.stale = true;
        // Set sourcePath and renderPath to same default.
        this.sourcePath = PathFactory.create();
        this.renderPath = sourcePath;

        // The measurer is created with LazyThreadSafetyMode.NONE, so it must only be used from one
        // thread.
        this.measure = AddressUtil.lazyOf(LazyThreadSafetyMode.NONE, new MeasureInitializer((byte) 10));
    }

    @Override
    public final void draw(DrawTarget drawScope) {
        // A rebuilt source path also redoes the trim, so pathDirty is cleared along with dirty.
        if (this.dirty) {
            // Update the source path.
            PathNodes.toPath(this.pathData, this.sourcePath);
            // Update render path calculations (if necessary) and
            // clear dirty flags.
            this.updatePath();
            this.dirty = false;
            this.pathDirty = false;
        } else if (this.pathDirty) {
            // Update render path calculations (if necessary) and
            // clear dirty flags.
            this.updatePath();
            this.pathDirty = false;
        }

        // Draw fill onto the scope.
        if (this.fill != null) {
            DrawTarget.drawPath(drawScope, renderPath, this.fill, fillAlpha,
                    null, null,
                    56);
        }

        // Draw stroke onto the scope.
        if (this.stroke != null) {
            final StrokeStyle strokeStyle;
            // A missing style is rebuilt even when stale is false.
            if (this.stale || this.strokeStyle == null) {
                // Stroke style is stale or missing: recreate it
                // and clear the stale flag.
                this.strokeStyle = strokeStyle = new StrokeStyle(
                        this.strokeWidth,
                        this.strokeMiter,
                        this.strokeCap,
                        this.strokeJoin, 16);
                this.stale = false;
            } else {
                // Reuse existing stroke style.
                strokeStyle = this.strokeStyle;
            }

            DrawTarget.drawPath(drawScope, renderPath, this.stroke, strokeAlpha,
                    strokeStyle, null,
                    48);
        }
    }

    /**
     * Updates the {@link #renderPath}: the part of the source path between
     * trim start and trim end, both shifted by the trim offset.
     */
    public final void updatePath() {

        final float trimStart = this.trimStart;
        final float trimEnd = this.trimEnd;
        final float trimOffset = this.trimOffset;

        // With no trim, trimOffset is ignored entirely.
        if (trimStart == 0f && trimEnd == 1f) {
            // No trim needed, use the source path as render path.
            this.renderPath = this.sourcePath;
            return;
        }

        // An existing trim path is reused to avoid allocating a new one on every update.
        if (this.renderPath != this.sourcePath) {

            Path.FillType fillType = this.renderPath.path.getFillType();
            boolean isEvenOdd = fillType == Path.FillType.EVEN_ODD;

            // Remove any past content and reset fill type.
            this.renderPath.path.rewind();
            // Only EVEN_ODD survives; every other fill type becomes WINDING.
            this.renderPath.path.setFillType(isEvenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        } else {
            // Render path has not been created yet, replace source path.
            this.renderPath = PathFactory.create();
        }

        ((PathMeasurer) this.measure.getValue()).pathMeasure.setPath(this.sourcePath.path, false);
        final float length = ((PathMeasurer) this.measure.getValue()).pathMeasure.getLength();

        // Java's % keeps the sign, so a negative sum gives a negative fraction. Start 0.25, end
        // 0.75, offset 0.5 gives 0.75 and 0.25.
        float startFraction = (trimStart + trimOffset) % 1f;
        float endFraction = (trimEnd + trimOffset) % 1f;

        float searchStart = startFraction * length;
        float searchEnd = endFraction * length;

        // Start 0.5 with end 1 gives fractions 0.5 and 0; the wrap then draws from half length to
        // the end, plus an empty piece from 0.
        if (searchStart > searchEnd) {
            // Trim crosses the seam — render two separate segments.
            PathHandle sPath = this.trimPath;
            if (sPath == null) {
                this.trimPath = sPath = PathFactory.create();
            }
            // Segment 1: from searchStart to full length.
            sPath.reset();
            ((PathMeasurer) this.measure.getValue()).segment(searchStart, length, sPath);
            // The scratch path is reset before each segment so every append carries only its own
            // piece.
            PathHandle.append(renderPath, sPath);

            // Segment 2: from 0 to searchEnd (wraps around seam).
            sPath.reset();
            ((PathMeasurer) this.measure.getValue()).segment(0f, searchEnd, sPath);
            PathHandle.append(renderPath, sPath);
        } else {
            // Trim is contiguous — single measure pass.
            ((PathMeasurer) this.measure.getValue()).segment(searchStart, searchEnd, this.renderPath);
        }
    }

    @Override
    public final String toString() {
        return this.sourcePath.toString();
    }
}
