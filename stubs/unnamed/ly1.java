// Stand-in for foundation's TextFieldSelectionManager (compile-only: text selection is not run).
package unnamed;

public final class ly1 {
    public boolean showToolbar;
    public boolean selectionMode;
    public ja0 draggingHandle = ja0.None;

    public void e(boolean show) {
        showToolbar = show;
    }

    public void u(boolean mode) {
        selectionMode = mode;
    }

    public void r(ja0 handle) {
        draggingHandle = handle;
    }
}
