// Stand-in for Compose's PointerIcon (type only).
package unnamed;

public interface CursorIcon {
}
