// Stand-in for Compose's LazyItemScope (a content receiver).
package unnamed;

public interface ItemScope {
}
