// Stand-in for kotlinx.coroutines' ChannelFlow (base of fused flow operators).
package unnamed;

public abstract class CoroutineResult {
    public abstract CoroutineResult create(CoroutineContextHolder context, int capacity, CoroutineNameHolder overflow);
}
