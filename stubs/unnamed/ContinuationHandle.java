// Stand-in for kotlin.coroutines.Continuation (another name).
package unnamed;

public interface ContinuationHandle extends Continuation {
}
