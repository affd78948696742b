/*
 * Shared emitter that hands the first stored value to the receiver and ignores the inserter,
 * context and extras.
 */
package unnamed;

public final class SingleItemEmitter extends ItemRange
{
    public static final SingleItemEmitter INSTANCE;
    
    static {
        INSTANCE = new SingleItemEmitter(0, 1, 1);
    }
    
    @Override
    public final void emit(final ValueScope valueScope, final Inserter inserter, final Receiver receiver, final Context context, final Extras extras) {
        receiver.accept(valueScope.get(0));
    }
    
    public SingleItemEmitter(final int intCount, final int objectCount, final int flags) {
        super(intCount, objectCount, flags);
    }
}
