package unnamed;

/** The bytes reveal no host. */
public final class DnsUnknown extends DnsResult {
    public static final DnsUnknown INSTANCE = new DnsUnknown();

    private DnsUnknown() {
    }
}
