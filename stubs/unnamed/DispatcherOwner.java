// Stand-in for androidx activity's OnBackPressedDispatcherOwner.
package unnamed;

public class DispatcherOwner {
    public Dispatcher dispatcher;
}
