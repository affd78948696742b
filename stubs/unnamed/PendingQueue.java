// Stand-in for a queue of pending entries.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PendingQueue {
    public final List entries = new ArrayList();
}
