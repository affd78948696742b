// Stand-in for Compose UI's ImageVector (every built icon is one of these).
package unnamed;

import java.util.List;

public final class VectorIcon extends wb0 {
    VectorIcon(String name, List<PathNodes> nodes) {
        super(name, nodes);
    }
}
