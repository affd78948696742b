// Stand-in for Compose's PointerIconService of the host view (the desired icon).
package unnamed;

public class DefaultCursorIconService implements CursorIconService {
    public CursorIcon currentIcon;
}
