// Stand-in for an unidentified marker interface.
package unnamed;

public interface Marker {
}
