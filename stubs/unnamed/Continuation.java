// Stand-in for kotlin.coroutines.Continuation (plain: resumeWith takes a value or a FailureResult).
package unnamed;

public interface Continuation {
    CoroutineCtx context();

    void resumeWith(Object result);
}
