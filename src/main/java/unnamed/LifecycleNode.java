/*
 * Adds itself to delegate's listeners on attach and removes itself on detach. delegate must be set
 * before onAttach.
 */
package unnamed;

public final class LifecycleNode extends ModifierNode implements LifecycleCallbacks {
    public LifecycleDelegate delegate;

    @Override
    public final void onAttach() {
        this.delegate.listeners.add(this);
    }

    @Override
    public final void onDetach() {
        this.delegate.listeners.remove(this);
    }
}
