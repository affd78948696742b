// Stand-in for Compose UI's ImageVector.Builder (shrunk name).
package unnamed;

import java.util.List;

public final class vb0 extends IconBuilder {
    public vb0(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    public static void a(vb0 builder, List<PathNodes> nodes, SolidFill fill) {
        addPath(builder, nodes, fill);
    }

    public VectorIcon b() {
        return build();
    }
}
