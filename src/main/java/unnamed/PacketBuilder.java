/*
 * Assembles whole IP packets in fresh byte arrays: buildTcp and buildUdp size their part, ipHeader
 * allocates the packet and fills the IPv4 or IPv6 header, and the transport header and payload go
 * behind it. Checksums come last, over the finished bytes, through sum and finish. The length of
 * srcIp picks the IP version, so both addresses must be 4 bytes or both 16.
 */
package unnamed;

/** Builds the IPv4/IPv6 TCP and UDP packets the engine writes to the tunnel, with checksums. */
public final class PacketBuilder {
    public final byte kind;

    public PacketBuilder(byte kind) {
        this.kind = kind;
    }

    /**
     * A TCP segment with no window scaling or SACK; a SYN carries an MSS option of 1400. The mask
     * is the caller's default-argument mask and changes nothing here.
     */
    public static byte[] buildTcp(byte[] srcIp, byte[] dstIp, int srcPort, int dstPort, long seq, long ack,
                                  int flags, int window, byte[] data, int dataOffset, int dataLength, int mask) {
        int length = data == null ? 0 : dataLength;
        // Bit 2 of flags is SYN; only a SYN carries the 4-byte MSS option, making the header 24
        // bytes instead of 20.
        int headerLength = (flags & 2) != 0 ? 24 : 20;
        byte[] p = ipHeader(srcIp, dstIp, 6, headerLength + length);
        // t equals the IP header length, 20 or 40, because the transport part fills the rest of
        // the array.
        int t = p.length - headerLength - length;
        Utils.writeU16(p, t, srcPort);
        Utils.writeU16(p, t + 2, dstPort);
        writeU32(p, t + 4, seq);
        writeU32(p, t + 8, ack);
        // The data offset counts 32-bit words in the high nibble: 20 bytes gives 5 << 4 = 0x50, 24
        // gives 0x60.
        p[t + 12] = (byte) (headerLength / 4 << 4);
        p[t + 13] = (byte) flags;
        Utils.writeU16(p, t + 14, window);
        if (headerLength == 24) {
            p[t + 20] = 2;
            p[t + 21] = 4;
            Utils.writeU16(p, t + 22, 1400);
        }
        if (length > 0) System.arraycopy(data, dataOffset, p, t + headerLength, length);
        // The checksum field is still zero from allocation, so the sum is right only if it runs
        // after the payload copy.
        Utils.writeU16(p, t + 16, transportChecksum(p, srcIp, dstIp, 6, t));
        return p;
    }

    /** A UDP datagram carrying payload[0, payloadLength). */
    public static byte[] buildUdp(int srcPort, int dstPort, int payloadLength, byte[] srcIp, byte[] dstIp, byte[] payload) {
        byte[] p = ipHeader(srcIp, dstIp, 17, 8 + payloadLength);
        int u = p.length - 8 - payloadLength;
        Utils.writeU16(p, u, srcPort);
        Utils.writeU16(p, u + 2, dstPort);
        Utils.writeU16(p, u + 4, 8 + payloadLength);
        System.arraycopy(payload, 0, p, u + 8, payloadLength);
        int sum = transportChecksum(p, srcIp, dstIp, 17, u);
        // A computed zero goes out as 0xffff, since a zero UDP checksum means none was sent.
        Utils.writeU16(p, u + 6, sum == 0 ? 0xffff : sum);
        return p;
    }

    /** A packet of the right size with its IP header filled in (TTL / hop limit 64). */
    private static byte[] ipHeader(byte[] src, byte[] dst, int protocol, int payloadLength) {
        byte[] p;
        if (src.length == 4) {
            p = new byte[20 + payloadLength];
            // 0x45 is version 4 with a 20-byte header; 0x40 in byte 6 sets Don't Fragment.
            p[0] = 0x45;
            Utils.writeU16(p, 2, p.length);
            p[6] = 0x40;
            p[8] = 64;
            p[9] = (byte) protocol;
            System.arraycopy(src, 0, p, 12, 4);
            System.arraycopy(dst, 0, p, 16, 4);
            Utils.writeU16(p, 10, finish(sum(p, 0, 20, 0)));
        } else {
            p = new byte[40 + payloadLength];
            p[0] = 0x60;
            // IPv6 has no header checksum, and its length counts only the bytes after the 40-byte
            // header.
            Utils.writeU16(p, 4, payloadLength);
            p[6] = (byte) protocol;
            p[7] = 64;
            System.arraycopy(src, 0, p, 8, 16);
            System.arraycopy(dst, 0, p, 24, 16);
        }
        return p;
    }

    /**
     * Adds the pseudo-header (both addresses, protocol and transport length) to the bytes from
     * start to the end of the packet.
     */
    private static int transportChecksum(byte[] p, byte[] src, byte[] dst, int protocol, int start) {
        int length = p.length - start;
        long s = sum(src, 0, src.length, 0);
        s = sum(dst, 0, dst.length, s);
        s += protocol + length;
        return finish(sum(p, start, length, s));
    }

    private static long sum(byte[] b, int offset, int length, long s) {
        int i = offset;
        for (; i + 1 < offset + length; i += 2) s += Utils.readU16(b, i);
        // An odd last byte counts as the high byte of a word: {0x12, 0x34, 0x56} adds 0x1234 +
        // 0x5600.
        if (i < offset + length) s += (b[i] & 0xff) << 8;
        return s;
    }

    /**
     * Folds carries into 16 bits, then inverts: 0x12345 folds to 0x2346 and returns 0xdcb9.
     */
    private static int finish(long s) {
        while ((s >> 16) != 0) s = (s & 0xffff) + (s >> 16);
        return (int) ~s & 0xffff;
    }

    private static void writeU32(byte[] p, int offset, long v) {
        Utils.writeU16(p, offset, (int) (v >>> 16));
        Utils.writeU16(p, offset + 2, (int) v);
    }
}
