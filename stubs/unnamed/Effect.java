// Stand-in for a modifier effect (type only).
package unnamed;

public interface Effect {
}
