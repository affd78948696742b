/*
 * Holds one immutable traffic-log record, and any change is made by building a new record with
 * copy. copy always carries over the identifying fields (id through domain, plus url and
 * firstSeen). The counters, timestamps, status, rule match, note and DNS lists can be replaced.
 * The Companion serializer converts records to and from JSON.
 */
package unnamed;

import java.util.List;

// One traffic-log entry: the connections of one app to one address, port and host, as kept in traffic_log.json.
public final class ConnectionRecord {
    public static final ConnectionRecordCompanion Companion = new ConnectionRecordCompanion();
    /**
     * The key that ConnectionLog files this record under.
     */
    public final String id;
    public final Protocol protocol;
    public final int uid;
    public final String packageName;
    public final String appName;
    public final String remoteIp;
    public final int remotePort;
    public final int ipVersion;
    /**
     * May be null; the log row then shows remoteIp instead.
     */
    public final String domain;
    public final FlowSource domainSource;
    public final String url;
    public final long firstSeen;
    public final long lastSeen;
    /**
     * totalCount counts every connection and blockedCount the refused ones among them. A record
     * read from JSON without totalCount starts at 1.
     */
    public final long totalCount;
    public final long blockedCount;
    public final long bytesSent;
    public final long bytesReceived;
    /**
     * Its label is shown in the log row as the last status.
     */
    public final FlowVerdict lastStatus;
    public final String ruleKey;
    public final String matchedEntry;
    public final String note;
    public final List dnsQueryTypes;
    public final List resolvedAddresses;

    public ConnectionRecord(String id, Protocol protocol, int uid, String packageName, String appName, String remoteIp, int remotePort,
                            int ipVersion, String domain, FlowSource domainSource, String url, long firstSeen, long lastSeen, long totalCount,
                            long blockedCount, long bytesSent, long bytesReceived, FlowVerdict lastStatus, String ruleKey, String matchedEntry,
                            String note, List dnsQueryTypes, List resolvedAddresses) {
        this.id = id;
        this.protocol = protocol;
        this.uid = uid;
        this.packageName = packageName;
        this.appName = appName;
        this.remoteIp = remoteIp;
        this.remotePort = remotePort;
        this.ipVersion = ipVersion;
        this.domain = domain;
        this.domainSource = domainSource;
        this.url = url;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.totalCount = totalCount;
        this.blockedCount = blockedCount;
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.lastStatus = lastStatus;
        this.ruleKey = ruleKey;
        this.matchedEntry = matchedEntry;
        this.note = note;
        this.dnsQueryTypes = dnsQueryTypes;
        this.resolvedAddresses = resolvedAddresses;
    }

    // Replaces fields 9 and 12-22; a set mask bit keeps the record's own value of that field.
    public static ConnectionRecord copy(ConnectionRecord r, FlowSource domainSource, long lastSeen, long totalCount, long blockedCount,
                                        long bytesSent, long bytesReceived, FlowVerdict lastStatus, String ruleKey, String matchedEntry,
                                        String note, List dnsQueryTypes, List resolvedAddresses, int mask) {
        // Bit n of the mask stands for the n-th constructor field, counting from 0, so id is bit 0
        // and resolvedAddresses is bit 22. Bits 0-8, 10 and 11 have no effect, since those fields
        // are always copied. A mask of 0x7fffff keeps everything, and each cleared bit makes copy
        // use that argument instead. For example, clearing bits 15 and 16 replaces only the byte
        // counts. Arguments for kept fields are ignored.
        return new ConnectionRecord(r.id, r.protocol, r.uid, r.packageName, r.appName, r.remoteIp, r.remotePort, r.ipVersion, r.domain,
                (mask & 1 << 9) != 0 ? r.domainSource : domainSource, r.url, r.firstSeen, (mask & 1 << 12) != 0 ? r.lastSeen : lastSeen,
                (mask & 1 << 13) != 0 ? r.totalCount : totalCount, (mask & 1 << 14) != 0 ? r.blockedCount : blockedCount,
                (mask & 1 << 15) != 0 ? r.bytesSent : bytesSent, (mask & 1 << 16) != 0 ? r.bytesReceived : bytesReceived,
                (mask & 1 << 17) != 0 ? r.lastStatus : lastStatus, (mask & 1 << 18) != 0 ? r.ruleKey : ruleKey,
                (mask & 1 << 19) != 0 ? r.matchedEntry : matchedEntry, (mask & 1 << 20) != 0 ? r.note : note,
                (mask & 1 << 21) != 0 ? r.dnsQueryTypes : dnsQueryTypes, (mask & 1 << 22) != 0 ? r.resolvedAddresses : resolvedAddresses);
    }
}
