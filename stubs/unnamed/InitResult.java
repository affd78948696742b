// Stand-in for androidx.lifecycle.LifecycleOwner (type passed to onResume).
package unnamed;

public interface InitResult {
}
