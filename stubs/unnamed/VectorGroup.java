// Stand-in for Compose graphics' vector GroupComponent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorGroup extends VectorNode {
    public final List children = new ArrayList();

    @Override
    public void draw(DrawTarget scope) {
        // Draws the children with no transform or clip, unlike Compose's GroupComponent.
        for (Object child : this.children) ((VectorNode) child).draw(scope);
    }
}
