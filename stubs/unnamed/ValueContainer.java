// Stand-in for an unidentified value container interface.
package unnamed;

public interface ValueContainer {
}
