/*
 * Composes one text for a filter mode: its title when kind is 0, and its description for any other
 * kind.
 */
package unnamed;

/** Title (kind 0) or description (kind 1) of an app filter mode. */
public final class FilterModeText implements Function2 {
    public final AppFilterMode mode;
    public final byte kind;

    public FilterModeText(AppFilterMode mode, byte kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Widgets.text(kind == 0 ? mode.title : mode.description, null, 0L, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
