// Stand-in for Compose's Modifier.Node with its place in the node tree (parent, children, density, locals).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeNode {
    public boolean attached;
    public TreeNode parent;
    public final List children = new ArrayList();
    public ScreenDensity density;
    public final Map locals = new HashMap();

    public void onLoseFocus() {
    }
}
