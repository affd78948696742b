/*
 * Transform whose action depends on kind. Kinds 0 to 3 all call c1(argument) on a Measurable. Kind
 * 4 runs a snapshot step on the current snapshot and returns Unit. Any other kind returns a copy
 * of the TunnelSettings with argument passed into the copy.
 */
package unnamed;

public final class StateDispatcher implements Transform {
    public final byte kind;
    public final int argument;

    public StateDispatcher(int argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Sets kind to 4, so apply runs the snapshot branch.
     */
    public StateDispatcher(ScopeOwner owner, int argument) {
        this.kind = 4;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        int argument = this.argument;
        switch (kind) {
            case 0:
                return ((Measurable) obj).c1(argument);
            case 1:
                return ((Measurable) obj).c1(argument);
            case 2:
                return ((Measurable) obj).c1(argument);
            case 3:
                return ((Measurable) obj).c1(argument);
            case 4:
                MutableScope mutableScope = (MutableScope) obj;
                Snapshot snapshot = Snapshots.currentSnapshot();
                // When there is no current snapshot, a null read observer is passed on.
                Transform readObserver = snapshot != null ? snapshot.e() : null;
                // makeCurrentNonObservable runs first. Its result and the saved read observer then
                // go to restoreNonObservable.
                Snapshots.restoreNonObservable(snapshot, Snapshots.makeCurrentNonObservable(snapshot), readObserver);
                mutableScope.getClass();
                return Unit.INSTANCE;
            default:
                TunnelSettings tunnelSettings = (TunnelSettings) obj;
                tunnelSettings.getClass();
                // Every other copied value is passed as false or null, with argument as the only
                // int. The final mask is passed straight through to TunnelSettings.copy.
                return TunnelSettings.copy(tunnelSettings, false, false, false, false, false, false, null, false, false, this.argument, null, null, null, null, null, false, false, 130559);
        }
    }
}
