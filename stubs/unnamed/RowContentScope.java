// Stand-in for Compose's RowScope (a content receiver).
package unnamed;

public interface RowContentScope {
}
