// Stand-in for the binder of a MapBinding (type only).
package unnamed;

public interface Binder {
}
