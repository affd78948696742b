// Stand-in for Compose runtime's Updater (another name); reconcile/applyKeyHash has nothing to do here.
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static void finish(Composer composer) {
    }
}
