// Stand-in for Compose runtime's change-list error context (type only).
package unnamed;

public interface Extras {
}
