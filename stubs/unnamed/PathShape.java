// Stand-in for Compose's Path built by a cache draw scope (wraps an android.graphics.Path).
package unnamed;

import android.graphics.Path;

public final class PathShape implements ShapePath {
    public final Path path = new Path();
}
