// Stand-in for androidx.lifecycle.Lifecycle as a handle observers are added to.
package unnamed;

public interface LifecycleHandle {
    void addObserver(LifecycleObserver observer);
}
