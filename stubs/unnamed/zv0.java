// Stand-in for kotlinx.coroutines' CancellableContinuation: i(cause) cancels it.
package unnamed;

public interface zv0 {
    void i(Throwable cause);
}
