package unnamed;

public final class SuspendInvoker implements u40 {
    public final pm1 delegate;

    public SuspendInvoker(ma1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object l(Object arg, nq nq) {
        Object obj = this.delegate.c(nq, arg);
        // The suspension marker passes through unchanged. Any other result is replaced by Unit.INSTANCE.
        return obj == vr.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
