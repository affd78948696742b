// Stand-in for kotlin's COROUTINE_SUSPENDED marker (another name; the same object).
package unnamed;

public final class CoroutineMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
