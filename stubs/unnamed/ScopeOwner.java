// Stand-in for a Compose scope owner passed to library fragments.
package unnamed;

public interface ScopeOwner {
}
