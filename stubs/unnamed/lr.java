// Stand-in for kotlin.coroutines.CoroutineContext (shrunk type name; CoroutineCtx is the implementation).
package unnamed;

public interface lr {
}
