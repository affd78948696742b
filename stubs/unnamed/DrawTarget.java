// Stand-in for Compose graphics' DrawScope (drawPath and its $default helper).
package unnamed;

public abstract class DrawTarget {
    public abstract void drawPath(PathHandle path, PaintBrush brush, float alpha, StrokeStyle style, ColorFilterSpec colorFilter);

    public static void drawPath(DrawTarget scope, PathHandle path, PaintBrush brush, float alpha, StrokeStyle style, ColorFilterSpec colorFilter, int mask) {
        // Defaulted style becomes null here, where Compose uses Fill.
        scope.drawPath(path, brush, alpha, (mask & 8) != 0 ? null : style, (mask & 16) != 0 ? null : colorFilter);
    }
}
