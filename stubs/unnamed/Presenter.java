// Stand-in for a presenter built by a factory (owner, context, registry, options).
package unnamed;

import android.content.Context;

public class Presenter {
    public final Owner owner;
    public final Context context;
    public final Registry registry;
    public final Options options;

    public Presenter(Owner owner, Context context, Registry registry, Options options) {
        this.owner = owner;
        this.context = context;
        this.registry = registry;
        this.options = options;
    }
}
