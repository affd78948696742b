// Stand-in for a draw block that strokes a circle path.
package unnamed;

public final class CircleCommand implements DrawCommand {
    public final float radius;
    public final PathShape path;
    public final StrokeStyle stroke;

    public CircleCommand(float radius, PathShape path, StrokeStyle stroke) {
        this.radius = radius;
        this.path = path;
        this.stroke = stroke;
    }
}
