// Stand-in for androidx.arch.core's SafeIterableMap.SupportRemove.
package unnamed;

public abstract class RemovalObserver {
    public abstract void onNodeRemoved(LinkedEntry entry);
}
