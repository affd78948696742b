/*
 * Describes a parsed packet in place: the payload runs from raw[payloadOffset] for payloadLength
 * bytes, and src and dst hold the addresses.
 */
package unnamed;

/** One IPv4 or IPv6 packet from the tunnel; the payload offset is absolute in raw. */
public final class IpPacket {
    /**
     * The IP protocol number, such as 6 for TCP or 17 for UDP.
     */
    public final int protocol;
    public final int payloadOffset;
    public final int payloadLength;
    public final byte[] raw;
    public final byte[] src;
    public final byte[] dst;

    public IpPacket(int protocol, int payloadOffset, int payloadLength, byte[] raw, byte[] src, byte[] dst) {
        this.protocol = protocol;
        this.payloadOffset = payloadOffset;
        this.payloadLength = payloadLength;
        this.raw = raw;
        this.src = src;
        this.dst = dst;
    }
}
