// Stand-in for Compose's PointerIconService (type only).
package unnamed;

public interface CursorIconService {
}
