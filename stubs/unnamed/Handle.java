// Stand-in for a registration handle removed from its owner (type only).
package unnamed;

public interface Handle {
}
