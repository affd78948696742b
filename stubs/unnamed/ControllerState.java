// Stand-in for the state a foundation controller is built on (type only).
package unnamed;

public interface ControllerState {
}
