// Stand-in for an R8-merged class: Updater.set / reconcile, and the cached Share icon.
package unnamed;

public final class j21 {
    public static wb0 b;

    private j21() {
    }

    public static void y(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void u(Composer composer) {
    }
}
