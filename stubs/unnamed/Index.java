// Stand-in for Compose runtime's change-list operation parameter (type only).
package unnamed;

public interface Index {
}
