// Stand-in for kotlinx.coroutines' CoroutineDispatcher: MAIN posts to the main Looper, IO runs on a small pool.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TaskDispatcher implements Executor {
    public static final Object KEY = new Object();
    public static final TaskDispatcher MAIN = new TaskDispatcher(null);
    /**
     * Only two daemon threads, while the kotlinx.coroutines IO dispatcher allows up to 64 parallel
     * tasks by default.
     */
    public static final TaskDispatcher IO = new TaskDispatcher(Executors.newScheduledThreadPool(2, r -> {
        Thread thread = new Thread(r, "io");
        thread.setDaemon(true);
        return thread;
    }));
    private final ScheduledExecutorService pool;

    public TaskDispatcher(ScheduledExecutorService pool) {
        this.pool = pool;
    }

    public static TaskDispatcher of(CoroutineCtx context) {
        Object dispatcher = context.get(KEY);
        // A context with no dispatcher gets MAIN here, while kotlinx.coroutines falls back to
        // Dispatchers.Default.
        return dispatcher instanceof TaskDispatcher ? (TaskDispatcher) dispatcher : MAIN;
    }

    @Override
    public void execute(Runnable task) {
        schedule(task, 0L);
    }

    // Runs the task after the delay; the returned Runnable cancels it.
    public Runnable schedule(Runnable task, long delayMillis) {
        if (this.pool == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(task, Math.max(0L, delayMillis));
            return () -> handler.removeCallbacks(task);
        }
        Future<?> future = this.pool.schedule(task, Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }
}
