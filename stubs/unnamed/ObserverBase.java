// Stand-in for Compose's applier Operation (another name).
package unnamed;

public abstract class ObserverBase {
    protected ObserverBase(int intCount, int objectCount, int flags) {
    }

    public abstract void invoke(Scope runtime, Context completion, Parent observer, Block mutable, Index includeNull);
}
