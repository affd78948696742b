// Stand-in for Compose foundation's awaitEachGesture loop.
package unnamed;

public final class GestureDetection {
    // The gesture loop runs until its scope is cancelled, so it always suspends.
    public static Object detect(PointerInputScope scope, Object block, Continuation continuation) {
        // block is never run here, whereas awaitEachGesture invokes it for each gesture.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
