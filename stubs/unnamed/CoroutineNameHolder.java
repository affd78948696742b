// Stand-in for kotlinx.coroutines.channels.BufferOverflow.
package unnamed;

public enum CoroutineNameHolder {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
