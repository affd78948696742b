// Stand-in for Compose UI's PointerInputEventHandler.
package unnamed;

public interface InputHandler {
}
