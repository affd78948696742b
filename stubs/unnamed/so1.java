// Stand-in for Compose's ShouldPauseCallback (shrunk name).
package unnamed;

public interface so1 {
}
