// Stand-in for androidx.lifecycle's Lifecycle.
package unnamed;

public interface Lifecycle extends LifecycleHandle {
    void removeObserver(LifecycleObserver observer);
}
