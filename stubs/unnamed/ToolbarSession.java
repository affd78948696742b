// Stand-in for a text toolbar session closed when no action mode starts.
package unnamed;

public interface ToolbarSession {
    void close();
}
