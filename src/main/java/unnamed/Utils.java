/*
 * Static helpers for big-endian packet fields, bounded ints, IP range text, packed offset pairs
 * and list serializers.
 */
package unnamed;

/** Byte reading and writing for packets, IP range parsing, offset rounding, list serializers. */
public final class Utils {

    public static int readU16(byte[] data, int offset) {
        // Reads big-endian, so bytes 0x01 0x02 give 258. Masking with 0xff stops negative bytes
        // from sign-extending into the high bits.
        return (data[offset] & 0xff) << 8 | data[offset + 1] & 0xff;
    }

    public static long readU32(byte[] data, int offset) {
        // Built in a long so a set top bit stays positive: bytes 0xff 0 0 0 give 4278190080.
        return (long) readU16(data, offset) << 16 | readU16(data, offset + 2);
    }

    public static void writeU16(byte[] data, int offset, int value) {
        // Only the low 16 bits of value are written; higher bits are dropped.
        data[offset] = (byte) (value >> 8);
        data[offset + 1] = (byte) value;
    }

    public static int clamp(int value, int min, int max) {
        // Expects min ≤ max; if min is larger, the result is always min.
        return Math.max(min, Math.min(max, value));
    }

    /** CIDR ("a/n") or a range ("a-b", both of one family, a not after b) as a Subnet; else null. */
    public static Object parseIpRange(String text) {
        String s = text.trim();
        // Any slash makes the text CIDR, and the whole text is passed to Subnet.parse.
        if (s.indexOf('/') >= 0) return Subnet.parse(s);
        int dash = s.indexOf('-');
        if (dash < 0) return null;
        byte[] first = AddressUtil.parseAddress(s.substring(0, dash).trim());
        byte[] last = AddressUtil.parseAddress(s.substring(dash + 1).trim());
        // Rejects a mix of 4- and 16-byte addresses and reversed ends. Equal ends give a range of
        // one address.
        if (first == null || last == null || first.length != last.length || Subnet.compare(first, last) > 0) return null;
        return new Subnet(first, last);
    }

    /** Rounds a packed float pair (x high, y low) to a packed int pair. */
    public static long roundOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >>> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        // y is masked so its sign bits cannot overwrite x in the high half. For x = 1.6f and y =
        // -2.4f this gives 2 and -2, packed as 0x00000002_FFFFFFFE.
        return (long) x << 32 | y & 0xffffffffL;
    }

    public static KSerializer listSerializer(JsonCodec element) {
        return new ListSerializer(element);
    }
}
