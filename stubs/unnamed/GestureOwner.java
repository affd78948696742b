// Stand-in for the receiver of a gesture block (type only).
package unnamed;

public interface GestureOwner {
}
