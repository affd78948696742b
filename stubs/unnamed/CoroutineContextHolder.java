// Stand-in for kotlin.coroutines.CoroutineContext (type name; CoroutineCtx is the implementation).
package unnamed;

public interface CoroutineContextHolder {
}
