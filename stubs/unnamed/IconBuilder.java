// Stand-in for Compose UI's ImageVector.Builder (name, size and the added paths).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IconBuilder {
    private final String name;
    private final List<PathNodes> nodes = new ArrayList<>();

    /**
     * Keeps only the name; ImageVector.Builder also keeps size, viewport, tint, blend mode and
     * auto-mirroring.
     */
    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static void addPath(IconBuilder builder, List<PathNodes> nodes, SolidFill fill) {
        builder.nodes.addAll(nodes);
    }

    public VectorIcon build() {
        return new VectorIcon(name, new ArrayList<>(nodes));
    }

    /** An icon with no path, known only by its name (e.g. "Filled.Delete"). */
    static VectorIcon named(String name) {
        return new IconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }
}
