/*
 * Holds one immutable snapshot of the session counters. Totals are longs that only move forward,
 * while the two open-connection counts are ints taken at the time of the snapshot.
 */
package unnamed;

// Counters of the running session, published by the engine about once a second.
public final class TrafficStats {
    public final long packetsIn;
    public final long packetsOut;
    public final long bytesSent;
    public final long bytesReceived;
    /**
     * Connections seen in this session, as a running total distinct from the open counts below.
     */
    public final long connections;
    public final long blocked;
    public final long dnsQueries;
    /**
     * Connections open when the snapshot was taken, split by protocol.
     */
    public final int openTcpConnections;
    public final int openUdpConnections;

    public TrafficStats(long packetsIn, long packetsOut, long bytesSent, long bytesReceived, long connections, long blocked, long dnsQueries,
                        int openTcpConnections, int openUdpConnections) {
        this.packetsIn = packetsIn;
        this.packetsOut = packetsOut;
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.connections = connections;
        this.blocked = blocked;
        this.dnsQueries = dnsQueries;
        this.openTcpConnections = openTcpConnections;
        this.openUdpConnections = openUdpConnections;
    }
}
