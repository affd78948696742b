// Stand-in for kotlinx.coroutines.channels.SendChannel (shrunk name; r = trySend).
package unnamed;

public interface wg {
    boolean r(Object element);
}
