// Stand-in for Compose UI's ImageVector: an icon known by its name (its path nodes are kept, never drawn).
package unnamed;

import java.util.List;

public class wb0 {
    public final String name;
    public final List<PathNodes> nodes;

    wb0(String name, List<PathNodes> nodes) {
        this.name = name;
        this.nodes = nodes;
    }

    @Override
    public String toString() {
        return name;
    }
}
