/*
 * One of three HostResult outcomes and the only one carrying data; the constructor just stores
 * host, url and source.
 */
package unnamed;

/** A host (TLS SNI or HTTP Host), the URL of a cleartext request, and where the host came from. */
public final class HostFound extends HostResult {
    public final String host;
    public final String url;
    public final FlowSource source;

    public HostFound(String host, String url, FlowSource source) {
        this.host = host;
        this.url = url;
        this.source = source;
    }
}
