// Stand-in for Compose foundation's semantics keys.
package unnamed;

public final class Keys {
    public static final HandleKey HANDLE_KEY = new HandleKey("SelectionHandleInfo");
}
