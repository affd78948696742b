// Stand-in for Compose's Density (shrunk name).
package unnamed;

public interface mv {
}
