// Stand-in for kotlinx.coroutines' DisposableHandle (cancel); remove(item) is for holders that keep items.
package unnamed;

public interface Cancellable {
    void cancel();

    default void remove(Object item) {
        throw new UnsupportedOperationException("This handle holds no items");
    }
}
