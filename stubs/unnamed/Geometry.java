// Stand-in for Compose's Path builders used by cache draw scopes.
package unnamed;

import android.graphics.Path;

public final class Geometry {
    public static PathShape circlePath(DrawScope scope, float radius) {
        PathShape shape = new PathShape();
        shape.path.addCircle(radius, radius, radius, Path.Direction.CW);
        return shape;
    }
}
