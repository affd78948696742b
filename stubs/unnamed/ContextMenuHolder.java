// Stand-in for Compose foundation's context-menu state (named by a function reference).
package unnamed;

public interface ContextMenuHolder {
}
