// Stand-in for kotlinx.coroutines' coroutineScope { } entry.
package unnamed;

public final class Scopes {
    public static Object runScoped(CollectBlock block, SuspendContinuation continuation) {
        return block.run(continuation);
    }
}
