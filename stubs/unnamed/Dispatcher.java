// Stand-in for androidx activity's OnBackPressedDispatcher (addCallback).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Dispatcher {
    public final List callbacks = new ArrayList();

    public static void addCallback(Dispatcher dispatcher, Object callback) {
        // Only appends; the real addCallback also registers a cancellable on the callback.
        dispatcher.callbacks.add(callback);
    }
}
