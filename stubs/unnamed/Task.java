// Stand-in for kotlinx.coroutines' Job: completes once with a value or a FailureResult; cancel completes it with a CancellationException.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public class Task extends ContinuationBase {
    public static final Object KEY = new Object();
    public final CoroutineCtx context;
    private final List<Runnable> handlers = new ArrayList<>();
    private boolean done;
    boolean rethrow;

    public Task(CoroutineCtx parentContext) {
        super(null);
        CoroutineCtx parent = parentContext == null ? CoroutineCtx.EMPTY : parentContext;
        this.context = parent.plus(this);
        Object parentTask = parent.get(KEY);
        // Any completion of the parent, even a normal one, cancels this task, while
        // kotlinx.coroutines parents wait for their children instead.
        if (parentTask != null) {
            ((Task) parentTask).invokeOnCompletion(this::cancel);
        }
    }

    @Override
    public CoroutineCtx context() {
        return this.context;
    }

    @Override
    public Object invokeSuspend(Object result) {
        return result;
    }

    @Override
    public void resumeWith(Object result) {
        complete(result);
    }

    public boolean complete(Object value) {
        List<Runnable> toRun;
        synchronized (this) {
            if (this.done) {
                return false;
            }
            this.done = true;
            toRun = new ArrayList<>(this.handlers);
            this.handlers.clear();
        }
        onComplete(value);
        for (Runnable handler : toRun) {
            handler.run();
        }
        Throwable error = Results.exceptionOrNull(value);
        // A failure is thrown to whoever calls complete, while kotlinx.coroutines hands it to an
        // exception handler and cancels the parent.
        if (this.rethrow && error != null && !(error instanceof CancellationException)) {
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        return true;
    }

    protected void onComplete(Object value) {
    }

    public void cancel() {
        complete(new FailureResult(new CancellationException("Task was cancelled")));
    }

    public synchronized boolean isActive() {
        return !this.done;
    }

    // Runs the handler when the task completes (at once when it already has).
    public void invokeOnCompletion(Runnable handler) {
        synchronized (this) {
            if (!this.done) {
                this.handlers.add(handler);
                return;
            }
        }
        handler.run();
    }

    public static Task of(Continuation continuation) {
        Object task = continuation == null ? null : continuation.context().get(KEY);
        return task instanceof Task ? (Task) task : null;
    }
}
