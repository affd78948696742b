// Stand-in for kotlinx.coroutines.sync.MutexImpl's owner-carrying continuation (type only).
package unnamed;

public class aw0 {
}
