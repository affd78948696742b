package unnamed;

/** More bytes are needed before the host can be known. */
public final class DnsEmpty extends DnsResult {
    public static final DnsEmpty INSTANCE = new DnsEmpty();

    private DnsEmpty() {
    }
}
