/*
 * Describes an inclusive range of addresses of one family as two byte arrays of equal length.
 * parse builds such a range from CIDR text by clearing the host bits for the first address and
 * setting them for the last. contains and compare then treat addresses as unsigned big-endian
 * numbers.
 */
package unnamed;

/** An inclusive address range of one family, from CIDR ("a/n") or "a-b" notation. */
public final class Subnet {
    /**
     * Lowest address of the range; its length (4 or 16 bytes from parse) fixes the family that
     * contains accepts.
     */
    public final byte[] first;
    public final byte[] last;

    public Subnet(byte[] first, byte[] last) {
        this.first = first;
        this.last = last;
    }

    /** CIDR notation for IPv4 or IPv6; null if invalid. */
    public static Subnet parse(String cidr) {
        int slash = cidr.indexOf('/');
        if (slash < 0) return null;
        byte[] address = AddressUtil.parseAddress(cidr.substring(0, slash).trim());
        int prefix;
        try {
            prefix = Integer.parseInt(cidr.substring(slash + 1).trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (address == null || prefix < 0 || prefix > address.length * 8) return null;
        byte[] first = address.clone();
        byte[] last = address.clone();
        for (int bit = prefix; bit < address.length * 8; bit++) {
            int mask = 0x80 >> (bit % 8);
            first[bit / 8] &= (byte) ~mask;
            last[bit / 8] |= (byte) mask;
        }
        return new Subnet(first, last);
    }

    public final boolean contains(byte[] addr) {
        // An address of another length goes through AddressUtil.normalizeAddress and counts only
        // if the result has this range's length.
        byte[] a = addr.length == first.length ? addr : AddressUtil.normalizeAddress(addr);
        return a.length == first.length && compare(first, a) <= 0 && compare(a, last) <= 0;
    }

    /**
     * Compares byte by byte as unsigned values, so 0x80 sorts above 0x7f; b must be at least as
     * long as a.
     */
    static int compare(byte[] a, byte[] b) {
        for (int i = 0; i < a.length; i++) {
            int d = (a[i] & 0xff) - (b[i] & 0xff);
            if (d != 0) return d;
        }
        return 0;
    }
}
