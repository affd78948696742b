package unnamed;

public final class SuspendInvoker implements u40 {
    public final pm1 delegate;

    public SuspendInvoker(ma1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object l(Object value, nq continuation) {
        Object result = this.delegate.c(continuation, value);
        // The suspension marker passes through unchanged. Any other result is replaced by Unit.INSTANCE.
        return result == vr.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
