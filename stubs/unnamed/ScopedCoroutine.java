// Stand-in for kotlinx.coroutines' ScopeCoroutine: a Task that resumes the caller's continuation when it completes.
package unnamed;

public abstract class ScopedCoroutine extends Task {
    public final ContinuationHandle continuation;

    public ScopedCoroutine(CompletionSource uCont, CoroutineCtx context) {
        super(context);
        this.continuation = uCont;
    }

    @Override
    protected void onComplete(Object value) {
        restoreAfterCompletion();
        handleResume(value);
    }

    public void restoreAfterCompletion() {
    }

    /**
     * Resumes on the completing thread, whereas kotlinx dispatches through the interceptor.
     */
    public void handleResume(Object state) {
        this.continuation.resumeWith(state);
    }
}
