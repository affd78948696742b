package unnamed;

public final class ObserverInvoker extends ObserverBase {
    public static final ObserverInvoker INSTANCE = new ObserverInvoker(0, 2, 1);

    public ObserverInvoker(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void invoke(Scope runtime, Context completion, Parent observer, Block mutable, Index includeNull) {
        ((Invokable) runtime.objectAt(0)).invoke((OperationValue) runtime.objectAt(1));
    }
}
