// Stand-in for androidx.lifecycle.DefaultLifecycleObserver (onReady = onResume).
package unnamed;

public interface InitListener {
    void onReady(InitResult owner);
}
