// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: resumes invokeSuspend, then its completion.
package unnamed;

public abstract class ContinuationBase implements ContinuationHandle, nq, SuspendContinuation, ResumeTarget {
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineCtx context() {
        return this.completion == null ? CoroutineCtx.EMPTY : this.completion.context();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable e) {
            outcome = new FailureResult(e);
        }
        // A null completion drops the result here, and context() gives the empty context; kotlin's
        // ContinuationImpl requires a completion for both.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED && this.completion != null) {
            this.completion.resumeWith(outcome);
        }
    }

    // A continuation that hands its result straight to another one.
    public static ContinuationBase of(Continuation next) {
        return next instanceof ContinuationBase ? (ContinuationBase) next : new ContinuationBase(next) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
    }
}
