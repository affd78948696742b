/*
 * Continuation step that stores its resume value, sets the top bit of label, and re-enters
 * SuspendOps.run with itself.
 */
package unnamed;

public final class SuspendResultContinuation extends SuspendStep {
    public Throwable exception;
    public Object result;
    public int label;

    public SuspendResultContinuation(ContinuationHandle handle) {
        super(handle);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.run(null, null, null, this);
    }
}
