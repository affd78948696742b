// Stand-in for Compose graphics' AndroidPathMeasure.
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasurer {
    public final PathMeasure pathMeasure;

    public PathMeasurer(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    /**
     * Always starts with a move-to, where Compose takes it as an argument.
     */
    public boolean segment(float start, float stop, PathHandle target) {
        return this.pathMeasure.getSegment(start, stop, target.path, true);
    }
}
