/*
 * Composes a chip label from the limit, always grouping digits in the US style.
 */
package unnamed;

/** Label of a maximum-log-entries chip. */
public final class LogLimitChipLabel implements m80 {
    public final int limit;

    public LogLimitChipLabel(int limit) {
        this.limit = limit;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // For a limit of 10000 this prints "10,000", whatever the device locale.
        Widgets.text(String.format(java.util.Locale.US, "%,d", limit), null, 0L, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
