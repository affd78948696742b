// Stand-in for Compose's Brush (type only).
package unnamed;

public interface BrushSpec {
}
