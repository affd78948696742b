// Stand-in for a touch controller's tracker (type only).
package unnamed;

public interface InputTracker {
}
