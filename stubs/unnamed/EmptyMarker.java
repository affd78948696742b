// Stand-in for Compose's Composer.Empty marker type (another name).
package unnamed;

public interface EmptyMarker {
}
