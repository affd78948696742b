// Stand-in for the holder of a back dispatcher or of its owner.
package unnamed;

public class DispatcherHolder {
    public Dispatcher dispatcher;
    public DispatcherOwner owner;
}
