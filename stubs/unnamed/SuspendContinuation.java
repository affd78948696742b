// Stand-in for kotlin.coroutines.Continuation (another name).
package unnamed;

public interface SuspendContinuation extends Continuation {
}
