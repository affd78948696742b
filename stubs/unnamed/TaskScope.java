// Stand-in for kotlinx.coroutines' CoroutineScope with launch and delay (plain dispatch on the main Looper or the IO pool).
package unnamed;

public class TaskScope {
    public final CoroutineCtx context;

    public TaskScope(CoroutineCtx context) {
        CoroutineCtx base = context == null ? CoroutineCtx.EMPTY : context;
        this.context = base.get(Task.KEY) == null ? base.plus(new Task(base)) : base;
    }

    public TaskScope() {
        this(null);
    }

    // Runs block.invoke(scope, continuation) on the context's dispatcher; a result other than COROUTINE_SUSPENDED completes the task.
    public Task launch(Function2 block) {
        Task task = new Task(this.context);
        task.rethrow = true;
        TaskDispatcher.of(this.context).execute(() -> {
            if (!task.isActive()) {
                return;
            }
            Object result;
            try {
                result = block.invoke(new TaskScope(task.context), task);
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                task.resumeWith(result);
            }
        });
        return task;
    }

    public void cancel() {
        ((Task) this.context.get(Task.KEY)).cancel();
    }

    // Resumes the continuation with Unit after the delay unless its task is cancelled first.
    public static Object delay(long millis, Continuation continuation) {
        Task task = Task.of(continuation);
        Runnable resume = () -> {
            // A cancelled task is never resumed here, while the kotlinx.coroutines delay resumes
            // it with a CancellationException.
            if (task == null || task.isActive()) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        };
        Runnable canceller = TaskDispatcher.of(continuation.context()).schedule(resume, millis);
        if (task != null) {
            task.invokeOnCompletion(canceller);
        }
        // This always suspends, even for zero or negative delays, which the kotlinx.coroutines
        // delay returns from at once.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
