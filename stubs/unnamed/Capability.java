// Stand-in for the base of a font resolver (type only).
package unnamed;

public interface Capability {
}
