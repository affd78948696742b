// Stand-in for Compose runtime's Updater.set: applies a setter's value to the node being built.
package unnamed;

public final class Updater {
    private Updater() {
    }

    /**
     * Applies the value on every call, whereas Compose's Updater.set applies it only while
     * inserting or when it differs from the remembered value.
     */
    public static void set(Object setter, Composer composer, Object value) {
        ((NodeSetter) setter).apply(composer.currentNode(), value);
    }
}
