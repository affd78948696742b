// Stand-in for kotlin.coroutines.Continuation with its context as a field (scope coroutines' uCont).
package unnamed;

public abstract class CompletionSource implements ContinuationHandle {
    public CoroutineCtx context;

    protected CompletionSource(CoroutineCtx context) {
        this.context = context;
    }

    @Override
    public CoroutineCtx context() {
        return this.context;
    }
}
