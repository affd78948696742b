// Stand-in for Compose's Applier (shrunk name).
package unnamed;

public interface dc {
}
