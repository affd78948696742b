package unnamed;

/** A host (TLS SNI or HTTP Host), the URL of a cleartext request, and where the host came from. */
public final class DnsAnswer extends DnsResult {
    public final String host;
    public final String alternateHost;
    public final FlowSource source;
    // RelayTask reads the same three values under these names.
    public final String sni;
    public final String alpn;
    public final FlowSource san;

    public DnsAnswer(String host, String alternateHost, FlowSource source) {
        this.host = sni = host;
        this.alternateHost = alpn = alternateHost;
        this.source = san = source;
    }
}
