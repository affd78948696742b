// Stand-in for Compose's ColumnScope (a content receiver).
package unnamed;

public interface VisibilityScope {
}
