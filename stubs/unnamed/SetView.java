// Stand-in for kotlinx.collections.immutable's ImmutableSet marker.
package unnamed;

public interface SetView {
}
