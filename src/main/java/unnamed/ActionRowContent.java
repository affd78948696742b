package unnamed;

public final class ActionRowContent implements TriFunction {
    public final ActionCallback callback;

    public ActionRowContent(ActionCallback callback, byte kind) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return new StateContent(this.callback.target, (byte) 1).invoke(scope, composer, changed);
    }
}
