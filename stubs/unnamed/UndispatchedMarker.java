// Stand-in for kotlinx.coroutines' UndispatchedMarker: a context element that is its own key.
package unnamed;

public final class UndispatchedMarker {
    public static final UndispatchedMarker KEY = new UndispatchedMarker();

    private UndispatchedMarker() {
    }
}
