/*
 * Invokes the Invokable held in the runtime's object slot 0 with the OperationValue in slot 1. The
 * shared INSTANCE declares two object slots, matching the two slots read, and every other invoke
 * argument is ignored.
 */
package unnamed;

public final class ObserverInvoker extends ObserverBase {
    public static final ObserverInvoker INSTANCE = new ObserverInvoker(0, 2, 1);

    public ObserverInvoker(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final void invoke(Scope runtime, Context completion, Parent observer, Block mutable, Index includeNull) {
        ((Invokable) runtime.objectAt(0)).invoke((OperationValue) runtime.objectAt(1));
    }
}
