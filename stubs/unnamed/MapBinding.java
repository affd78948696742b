// Stand-in for a SaveableStateRegistry-like binding of restored values (its value tracker).
package unnamed;

import java.util.Map;

public class MapBinding {
    public final Binder binder;
    public final Map restored;
    public final BindingConfig config;
    public Function1 tracker;

    public MapBinding(Binder binder, Map restored, BindingConfig config) {
        this.binder = binder;
        this.restored = restored;
        this.config = config;
    }
}
