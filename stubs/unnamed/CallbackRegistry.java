// Stand-in for a registry of callbacks with an active flag state.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CallbackRegistry {
    public final List callbacks = new ArrayList();
    public MutableState active;
}
