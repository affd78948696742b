/*
 * Registers a saved-state provider under a key while a lifecycle is active. attach() marks the
 * object attached, observes the lifecycle, and registers the registry's provider with the
 * saved-state registry. A destroy event clears the flag and removes the observer, so attach can
 * run again afterwards. close does nothing.
 */
package unnamed;

public final class LifecycleAttachment implements LifecycleObserver, AutoCloseable {
    public final String key;
    public final StateHandle registry;
    public boolean attached;

    public LifecycleAttachment(String key, StateHandle registry) {
        this.key = key;
        this.registry = registry;
    }

    @Override
    public final void close() {}

    public final void attach(SavedStateRegistry object, LifecycleHandle other) {
        object.getClass();
        other.getClass();
        // A second attach before a destroy event fails with an illegal-state error instead of
        // registering twice.
        if (!this.attached) {
            this.attached = true;
            other.addObserver(this);
            StateProvider provider = (StateProvider) this.registry.holder.provider;
            object.registerProvider(this.key, provider);
        } else {
            Failures.illegalState("Already attached to lifecycleOwner");
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lcOwner, LifecycleEvent event) {
        LifecycleEvent destroyed = LifecycleEvent.ON_DESTROY;
        if (event == destroyed) {
            this.attached = false;
            lcOwner.getLifecycle().removeObserver(this);
        }
    }
}
