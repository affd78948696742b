// Stand-in for Compose's DrawScope with its $default draw helpers.
package unnamed;

public abstract class Drawing {
    public abstract float toPx(float dp);

    public abstract void drawPath(ShapePath path, BrushSpec brush, float alpha, Object style, Object colorFilter);

    public abstract void drawRect(BrushSpec brush, long topLeft, long size, float alpha, Object style, Object colorFilter);

    public abstract void drawCircle(long color, float radius, long center, Object style);

    public static void drawPath(DrawContentScope scope, ShapePath path, BrushSpec brush, float alpha, Object style, Object colorFilter, int mask) {
        scope.drawPath(path, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? FillStyle.INSTANCE : style, colorFilter);
    }

    public static void drawRect(DrawContentScope scope, BrushSpec brush, long topLeft, long size, float alpha, Object style, Object colorFilter, int mask) {
        scope.drawRect(brush, topLeft, size, (mask & 8) != 0 ? 1.0F : alpha, (mask & 16) != 0 ? FillStyle.INSTANCE : style, colorFilter);
    }

    public static void drawCircle(Drawing scope, long color, float radius, long center, Object style, int mask) {
        // Ignores the mask, leaving a defaulted radius or center as passed; Compose uses half the
        // smaller side and the centre.
        scope.drawCircle(color, radius, center, style);
    }
}
