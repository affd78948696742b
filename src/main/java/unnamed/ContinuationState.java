/*
 * Continuation frame for a suspending call of ContinuationOwner.process: it keeps the resumed
 * result and step label, and on resume re-enters process with itself.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase
{
    public final ContinuationOwner owner;
    public Object result;
    public int label;
    public Object pending;
    public SavedStateRecord record;
    
    public ContinuationState(final ContinuationOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
