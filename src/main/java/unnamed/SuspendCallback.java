/*
 * Continuation for SuspendTask.run. invokeSuspend stores the resumed value in result and sets the
 * top bit of resultState. It then calls function.run again, with null as the first argument and
 * this object as the second.
 */
package unnamed;

public final class SuspendCallback extends ContinuationBase {
    public final SuspendTask function;
    public OwnerRef owner;
    public Object[] locals;
    public int label;
    public int size;
    public Object result;
    public int resultState;

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.resultState |= Integer.MIN_VALUE;
        return this.function.run(null, this);
    }

    public SuspendCallback(final SuspendTask task, final ContinuationBase completion) {
        super(completion);
        this.function = task;
    }
}
