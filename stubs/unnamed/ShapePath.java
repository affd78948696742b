// Stand-in for Compose's Path as an outline to draw.
package unnamed;

public interface ShapePath {
}
