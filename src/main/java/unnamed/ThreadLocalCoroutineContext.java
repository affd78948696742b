/*
 * Coroutine that keeps a context and its thread-context state in a thread local so they can be
 * restored when it resumes or completes. The constructor adds UndispatchedMarker.KEY to the
 * context if it is missing and, unless the source is intercepted by a TaskDispatcher, records the
 * pair. handleResume restores that pair, installs the continuation's thread context around
 * resumeWith, and restores it afterwards unless an undispatched completion still holds its own
 * saved pair.
 */
package unnamed;

public final class ThreadLocalCoroutineContext extends ScopedCoroutine {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder = new ThreadLocal<>();

    public ThreadLocalCoroutineContext(CoroutineCtx ctx, CompletionSource source) {
        super(source, (ctx.get(UndispatchedMarker.KEY) == null ? ctx.plus(UndispatchedMarker.KEY) : ctx));
        CoroutineCtx sourceContext = source.context;
        sourceContext.getClass();
        if (!(sourceContext.get(UiSupport.INTERCEPTOR_KEY) instanceof TaskDispatcher)) {
            Object state = ThreadContexts.update(ctx, null);
            ThreadContexts.restore(ctx, state);
            setThreadLocal(ctx, state);
        }
    }

    @Override
    public final void restoreAfterCompletion() {
        restoreThreadLocal();
    }

    public final boolean isThreadLocalCleared() {
        // Returns false only when a pair was set and is already gone; in every case the thread
        // local is cleared.
        boolean pairGone = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !pairGone;
    }

    public final void restoreThreadLocal() {
        if (this.threadLocalIsSet) {
            ContextPair pair = (ContextPair) this.contextHolder.get();
            if (pair != null) {
                ThreadContexts.restore((CoroutineCtx) pair.first, pair.second);
            }
            this.contextHolder.remove();
        }
    }

    public final void setThreadLocal(CoroutineCtx ctx, Object state) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new ContextPair(ctx, state));
    }

    @Override
    public final void handleResume(Object obj) {
        restoreThreadLocal();
        Object result = ResultUtil.recover(obj);
        ContinuationHandle handle = this.continuation;
        CoroutineCtx context = handle.context();
        ThreadLocalCoroutineContext undispatched = null;
        Object state = ThreadContexts.update(context, null);
        // NO_CONTEXT means nothing was installed, so no undispatched completion is looked up.
        if (state != ThreadContexts.NO_CONTEXT) {
            undispatched = AddressUtil.undispatchedCompletion(handle, context, state);
        }
        try {
            handle.resumeWith(result);
        } catch (Throwable e) {
            // Restores before rethrowing unless the undispatched completion reports that its pair
            // is still held.
            if (undispatched == null || undispatched.isThreadLocalCleared()) {
                ThreadContexts.restore(context, state);
            }
            throw e;
        }
        if (undispatched != null && !undispatched.isThreadLocalCleared()) {
            return;
        }
        ThreadContexts.restore(context, state);
    }
}
