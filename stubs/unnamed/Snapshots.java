// Stand-in for Compose's Snapshot.withoutReadObservation helpers: state here has no snapshots, so there is never a current one.
package unnamed;

public final class Snapshots {
    public static Snapshot currentSnapshot() {
        return null;
    }

    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        return snapshot;
    }

    public static void restoreNonObservable(Snapshot previous, Snapshot nonObservable, Transform readObserver) {
    }
}
