// Stand-in for the slot content a styled-slot lambda wraps (type only).
package unnamed;

public interface SlotContent {
}
