/*
 * A plain result holder that DnsParser.parseMessage fills; both lists start empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The A/AAAA addresses and CNAME targets of a DNS response. */
public final class DnsMessage {
    public final ArrayList addresses = new ArrayList();
    public final List cnames = new ArrayList();
}
