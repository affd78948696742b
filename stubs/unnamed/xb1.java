// Stand-in for Compose runtime's flag read by a composition context (whether it collects call-site information).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class xb1 {
    public static final AtomicBoolean A = new AtomicBoolean();
}
