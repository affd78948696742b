// Stand-in for Compose graphics' AndroidPath.
package unnamed;

import android.graphics.Path;

public final class PathHandle {
    public final Path path;

    public PathHandle(Path path) {
        this.path = path;
    }

    public void reset() {
        this.path.reset();
    }

    public static void append(PathHandle target, PathHandle source) {
        target.path.addPath(source.path);
    }
}
