/*
 * Builds a Presenter by casting its four untyped arguments to Owner, Context, Registry and
 * Options, in that order.
 */
package unnamed;

import android.content.Context;

public final class PresenterFactory implements QuadFactory {
    @Override public final Object create(Object owner, Object context, Object registry, Object options) {
        return new Presenter((Owner) owner, (Context) context, (Registry) registry, (Options) options);
    }
}
