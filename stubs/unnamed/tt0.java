// Stand-in for Compose's MovableContentState (shrunk name).
package unnamed;

public interface tt0 {
}
