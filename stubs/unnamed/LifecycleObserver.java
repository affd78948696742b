// Stand-in for androidx.lifecycle's LifecycleEventObserver.
package unnamed;

public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
