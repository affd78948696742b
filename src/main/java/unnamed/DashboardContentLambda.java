/*
 * Holds the arguments of one ta2.e call so it can be run again with a Composer. h passes every
 * captured value to ta2.e unchanged, except the changed mask, which is first adjusted.
 */
package unnamed;

public final class DashboardContentLambda extends fi0 implements m80 {
    public final i32 snapshot;
    public final i80 stats;
    public final ws0 modifier;
    public final h20 uptime;
    public final x20 engine;
    public final jn onExport;
    public final int changed;
    public final byte defaults;

    public DashboardContentLambda(i32 snapshot, i80 stats, ws0 modifier, h20 uptime, x20 engine,
            jn onExport, int changed, int defaults) {
        // Passes 2 to fi0, matching the two parameters h takes.
        super(2);
        this.snapshot = snapshot;
        this.stats = stats;
        this.modifier = modifier;
        this.uptime = uptime;
        this.engine = engine;
        this.onExport = onExport;
        this.changed = changed;
        // Narrowed to a byte, so only the low eight bits of defaults reach ta2.e.
        this.defaults = (byte) defaults;
    }

    // Re-invokes the composable with the captured arguments
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set before g21.E runs; for changed = 6 the value handed to g21.E is 7.
        int updatedChanged = g21.E(changed | 1);
        ta2.e(snapshot, stats, modifier, uptime, engine, onExport, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
