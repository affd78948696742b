// Stand-in for the receiver of a touch gesture block (type only).
package unnamed;

public interface TouchState {
}
