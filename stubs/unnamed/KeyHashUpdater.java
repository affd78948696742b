// Stand-in for ComposeUiNode's composite-key-hash update (the hash is not kept on the node).
package unnamed;

public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int keyHash, Composer composer, Object setter, Composer composer2) {
        Updater.set(setter, composer, keyHash);
    }
}
