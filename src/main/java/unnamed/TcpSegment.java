/*
 * Carries the fields of one parsed TCP header as immutable values. The payload position is counted
 * from the start of the whole packet.
 */
package unnamed;

/** A parsed TCP header; the payload offset is absolute in the packet. */
public final class TcpSegment {
    public final int srcPort;
    public final int dstPort;
    /**
     * seq and ack are longs, so 32-bit values above 2^31 stay positive.
     */
    public final long seq;
    public final long ack;
    public final int flags;
    public final int window;
    public final int payloadOffset;
    public final int payloadLength;
    /**
     * Boxed so that a segment without an MSS value can carry null.
     */
    public final Integer mss;

    public TcpSegment(int srcPort, int dstPort, long seq, long ack, int flags, int window,
                      int payloadOffset, int payloadLength, Integer mss) {
        this.srcPort = srcPort;
        this.dstPort = dstPort;
        this.seq = seq;
        this.ack = ack;
        this.flags = flags;
        this.window = window;
        this.payloadOffset = payloadOffset;
        this.payloadLength = payloadLength;
        this.mss = mss;
    }

    /**
     * True when any bit of the mask is set, so a mask of two flags matches either one.
     */
    public final boolean hasFlag(int bit) {
        return (flags & bit) != 0;
    }
}
