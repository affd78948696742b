// Stand-in for Compose's FocusRequester (its requester nodes).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LifecycleDelegate {
    public final List listeners = new ArrayList();
}
