// Stand-in for Compose's rememberComposableLambda (shrunk name).
package unnamed;

public final class va {
    public static UiLambda U(int key, Object block, Composer composer) {
        // Builds a new lambda on every call, where Compose remembers one per key.
        return new UiLambda(key, block);
    }
}
