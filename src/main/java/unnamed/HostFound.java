package unnamed;

/** A host (TLS SNI or HTTP Host), the URL of a cleartext request, and where the host came from. */
public final class HostFound extends HostResult {
    public final String host;
    public final String alternateHost;
    public final FlowSource source;

    public HostFound(String host, String alternateHost, FlowSource source) {
        this.host = host;
        this.alternateHost = alternateHost;
        this.source = source;
    }
}
