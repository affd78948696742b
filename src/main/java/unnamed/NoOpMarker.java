package unnamed;

/**
 * Declares no members; it only serves as a Marker instance.
 */
public final class NoOpMarker implements Marker
{
}
