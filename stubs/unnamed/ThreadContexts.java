// Stand-in for kotlinx.coroutines' thread-context helpers; no context element here changes thread state.
package unnamed;

public final class ThreadContexts {
    public static final Object NO_CONTEXT = new SemaphoreState("NO_THREAD_ELEMENTS", (byte) 0);

    public static Object update(CoroutineCtx context, Object countOrElement) {
        return NO_CONTEXT;
    }

    public static void restore(CoroutineCtx context, Object oldState) {
    }
}
