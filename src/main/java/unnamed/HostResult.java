package unnamed;

/** What HostExtractor found in the first bytes of a TCP flow. */
public abstract class HostResult {
}
