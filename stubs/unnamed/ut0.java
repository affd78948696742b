// Stand-in for Compose's MovableContentStateReference (shrunk name).
package unnamed;

public interface ut0 {
}
