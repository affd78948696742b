/*
 * Holds the transaction id, record type and name read from a query, plus the offset where its
 * first question ends.
 */
package unnamed;

/** The first question of a DNS query; end is the absolute offset after QTYPE and QCLASS. */
public final class DnsQuestion {
    public final int id;
    public final int type;
    public final int end;
    public final String name;

    public DnsQuestion(int id, int type, int end, String name) {
        this.id = id;
        this.type = type;
        this.end = end;
        this.name = name;
    }
}
