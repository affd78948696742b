/*
 * Immutable result of parsing a UDP header: both ports, where the payload starts in the whole
 * packet, and how many payload bytes follow.
 */
package unnamed;

/** A parsed UDP header; the data offset is absolute in the packet. */
public final class UdpHeader {
    public final int srcPort;
    public final int dstPort;
    public final int dataOffset;
    public final int dataLength;

    public UdpHeader(int srcPort, int dstPort, int dataOffset, int dataLength) {
        this.srcPort = srcPort;
        this.dstPort = dstPort;
        this.dataOffset = dataOffset;
        this.dataLength = dataLength;
    }
}
