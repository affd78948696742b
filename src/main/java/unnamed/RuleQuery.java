/*
 * Any field may be null, and RuleEngine.matches then treats that entry type as unable to match.
 */
package unnamed;

/** What a flow offers to the rules: its address (null for DNS), host, URL and app package. */
public final class RuleQuery {
    public final byte[] address;
    public final String host;
    public final String url;
    public final String packageName;

    public RuleQuery(byte[] address, String host, String url, String packageName) {
        this.address = address;
        this.host = host;
        this.url = url;
        this.packageName = packageName;
    }
}
