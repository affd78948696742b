// Stand-in for a subscriber to a source (type only).
package unnamed;

public interface Subscriber {
}
