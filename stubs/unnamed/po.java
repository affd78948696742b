// Stand-in for Compose's composition observer holder (shrunk name).
package unnamed;

public interface po {
}
