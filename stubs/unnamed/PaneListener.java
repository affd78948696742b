// Stand-in for a pane host's listener (type only).
package unnamed;

public interface PaneListener {
}
