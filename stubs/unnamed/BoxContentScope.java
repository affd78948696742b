// Stand-in for Compose's BoxScope (a content receiver).
package unnamed;

public interface BoxContentScope {
}
