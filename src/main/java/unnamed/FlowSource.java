/*
 * Names the three places a connection's host can come from, each with a label for display.
 */
package unnamed;

// Where the host name of a connection came from.
public enum FlowSource {
    HTTP_HOST("HTTP Host header"),
    TLS_SNI("TLS server name"),
    DNS("DNS answer");

    public final String label;

    FlowSource(String label) {
        this.label = label;
    }
}
