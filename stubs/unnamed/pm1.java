// Stand-in for a suspend (T) -> Unit function type: c(continuation, value).
package unnamed;

public interface pm1 {
    Object c(nq continuation, Object value);
}
