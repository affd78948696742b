/*
 * Runs a suspend block that hands its text to the store right away and finishes without
 * suspending.
 */
package unnamed;

// A suspend block launched on a scope; kind 5 hands a text to a store (SwitchContinuation kind 4).
public final class SuspendTask implements Function2 {
    public final Store store;
    public final String text;
    public final byte kind;

    public SuspendTask(Store store, String text, Object continuation, byte kind) {
        this.store = store;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Wraps the caller's continuation in a SuspendCallback before running the block.
        return run(scope, new SuspendCallback(this, ContinuationBase.of((Continuation) continuation)));
    }

    public Object run(Object arg, SuspendCallback callback) {
        // Sets the text synchronously and returns Unit, so the block never suspends.
        store.setText(text);
        return Unit.INSTANCE;
    }
}
