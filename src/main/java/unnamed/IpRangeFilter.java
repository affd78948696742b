package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds VPN route lists that route the whole IPv4 space except the blocks in privateCidrs, which
 * are kept off the tunnel when excludeLocal is set.
 */
public abstract class IpRangeFilter {
    public static final List privateCidrs;

    static {
        privateCidrs = DnsParser.asList(new String[]{"10.0.0.0/8", "172.16.0.0/12", "192.168.0.0/16", "169.254.0.0/16", "224.0.0.0/4", "240.0.0.0/4"});
    }

    // Adds to out the CIDR blocks of [start, start + 2^(32 - prefix)) that avoid every range in internal.
    public static final void splitIntoCidrs(
            final ArrayList internal,
            final ArrayList out,
            final long start,
            final int prefix) {
        // Long arithmetic keeps 2^32 from overflowing: at start 0 and prefix 0, end is 4294967295.
        long end = (1L << (32 - prefix)) + start - 1;
        if (!internal.isEmpty()) {
            Iterator it = internal.iterator();
            while (it.hasNext()) {
                final AddressRange range = (AddressRange) it.next();
                // A block lying wholly inside one range is dropped with nothing emitted.
                if (start >= range.start && end <= range.end) {
                    return;
                }
            }

        }
        if (!internal.isEmpty())
            for (Object item : internal) {
                final AddressRange range = (AddressRange) item;
                if (start > range.end || end < range.start)
                    continue;
                int len = prefix + 1;
                splitIntoCidrs(internal, out, start, len);
                splitIntoCidrs(internal, out, start + (1L << (31 - prefix)), len);
                return;
            }

        // A block touching no range is emitted with the current prefix, as the dotted quad of
        // start with each octet masked to 0-255.
        final long firstOctet = start >> 24 & 0xff;
        long secondShifted = start >> 16;
        long thirdOctet = (start >> 8) & 0xff;
        out.add(new RoutePrefix((new StringBuilder()).append(firstOctet)
                .append('.')
                .append(secondShifted & 0xff)
                .append('.')
                .append(thirdOctet)
                .append('.')
                .append(start & 0xff)
                .toString(),
                prefix));
    }

    public static List getAllowedIpv6Ranges(boolean excludeLocal) {
        // With excludeLocal only 2000::/3, the global unicast space, is routed. Otherwise the whole
        // IPv6 space is routed.
        return DnsParser.singletonList(excludeLocal ? new RoutePrefix("2000::", 3) : new RoutePrefix("::", 0));
    }

    public static List getAllowedRanges(boolean excludeLocal) {
        if (!excludeLocal) {
            // Without excludeLocal the whole IPv4 space goes through the tunnel.
            return DnsParser.singletonList(new RoutePrefix("0.0.0.0", 0));
        }
        Iterable iterable = privateCidrs;
        ArrayList internal = new ArrayList();
        for (final Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
            final String value = (String) iterator.next();
            AddressRange range = null;
            final byte[] addrBytes = AddressUtil.parseIpv4(StringUtil.substringBefore(value, '/'));
            if (addrBytes != null) {
                final int prefix = Integer.parseInt(StringUtil.substringAfter(value, '/'));
                final long firstOctet = (addrBytes[0] & 0xff);
                final long addr = (firstOctet << 24 |
                        (addrBytes[1] & 0xff) << 16 |
                        (addrBytes[2] & 0xff) << 8 |
                        (addrBytes[3] & 0xff));
                final long endExclusive = (1L << (32 - prefix)) + addr;
                // an exclusive end that cannot be stepped back gives an empty range
                if (endExclusive <= Long.MIN_VALUE)
                    range = AddressRange.EMPTY;
                else
                    range = new AddressRange(addr, endExclusive - 1);
            }
            // An entry whose address fails to parse leaves range null and is skipped.
            if (range != null) {
                internal.add(range);
            }
        }

        final ArrayList allowedRanges = new ArrayList();
        splitIntoCidrs(internal, allowedRanges, 0L, 0);
        return CollectionUtil.plus(allowedRanges, new RoutePrefix("10.120.0.0", 24));
    }

    public static boolean isInternalAddress(final String address) {
        byte[] rawAddr = AddressUtil.parseAddress(address);
        if (rawAddr == null) {
            return false;
        }
        rawAddr = AddressUtil.normalize(rawAddr);
        if (rawAddr.length == 4) {
            List iterable = CollectionUtil.take(privateCidrs, 4);
            if (iterable.isEmpty())
                return false;
            Iterator iterator = iterable.iterator();
            Subnet subnet;
            do {
                if (!iterator.hasNext())
                    return false;
                subnet = SharedUtil.parseSubnet((String) iterator.next());
            } while (!subnet.contains(rawAddr));
            subnet = SharedUtil.parseSubnet("10.120.0.0/24");
            return !subnet.contains(rawAddr);
        }
        // For non-IPv4 lengths the byte tests match fe80::/10 link-local addresses first, then
        // fc00::/7 unique local addresses.
        if ((rawAddr[0] & 0xff) == 254 && (rawAddr[1] & 0xc0) == 128) {
            return true;
        }
        return (rawAddr[0] & 0xfe) == 252;
    }
}
