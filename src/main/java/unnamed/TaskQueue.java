/*
 * Holds a lock, a pending list and a running flag; the constructor only null-checks executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Object lock = new Object();
    public final ArrayList pending = new ArrayList();
    public boolean running;

    public TaskQueue(Executor executor, TaskCallback taskCallback) {
        executor.getClass();
    }
}
