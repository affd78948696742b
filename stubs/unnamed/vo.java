// Stand-in for Compose's ControlledComposition (shrunk name).
package unnamed;

public interface vo {
}
