// Stand-in for a touch controller's callbacks (type only).
package unnamed;

public interface InputCallbacks {
}
