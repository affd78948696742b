// Stand-in for Compose text's LinkInteractionListener (type only).
package unnamed;

public interface oz1 {
}
