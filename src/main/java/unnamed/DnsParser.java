/*
 * Parses DNS wire format: readName follows labels and compression pointers, and parseMessage uses
 * it to skip the questions and then walk each answer record. Both return null on malformed input
 * instead of a partial result. The list helpers at the end are not DNS code; they only wrap
 * standard java.util lists.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** DNS message and name parsing; also the small immutable-list helpers other files call. */
public final class DnsParser {

    /**
     * Reads the name at pos. Returns (dotted name, absolute end after the name or its first
     * pointer), or null when the name is malformed or its pointers loop.
     */
    public static ValuePair readName(byte[] buf, int msgStart, int msgLength, int pos) {
        // Every read is checked against limit, the end of the message, not against buf.length.
        int limit = msgStart + msgLength;
        StringBuilder name = new StringBuilder();
        // end stays -1 until the first pointer; from then on the returned end is fixed at two
        // bytes past that pointer, because this copy of the name ends there.
        int end = -1;
        // Only pointer jumps count, and at most 64 are followed, so a pointer chain that loops
        // returns null instead of spinning forever.
        for (int jumps = 0; jumps < 64; ) {
            if (pos >= limit) return null;
            int len = buf[pos] & 0xff;
            if (len == 0) {
                return new ValuePair(name.toString(), end < 0 ? pos + 1 : end);
            }
            if ((len & 0xc0) == 0xc0) {
                if (pos + 1 >= limit) return null;
                if (end < 0) end = pos + 2;
                // The 14 bits after the 11 prefix are an offset from msgStart; bytes C0 0C point
                // to msgStart + 12, just after the header.
                pos = msgStart + ((len & 0x3f) << 8 | buf[pos + 1] & 0xff);
                jumps++;
            } else if ((len & 0xc0) != 0 || pos + 1 + len > limit) {
                return null;
            } else {
                if (name.length() > 0) name.append('.');
                // Each byte becomes one char, so names are not decoded as UTF-8 and a dot inside a
                // label is not escaped.
                for (int i = pos + 1; i <= pos + len; i++) name.append((char) (buf[i] & 0xff));
                pos += len + 1;
            }
        }
        return null;
    }

    /** Collects the A/AAAA addresses and CNAME targets of the answer section; null if malformed. */
    public static DnsMessage parseMessage(byte[] msg, int len) {
        // A header is 12 bytes, and len must fit inside msg so that the checks against len also
        // keep reads inside the array.
        if (len < 12 || len > msg.length) return null;
        int questions = Utils.readU16(msg, 4);
        int answers = Utils.readU16(msg, 6);
        int pos = 12;
        for (int i = 0; i < questions; i++) {
            ValuePair name = readName(msg, 0, len, pos);
            if (name == null) return null;
            // Skips QTYPE and QCLASS, the four bytes after each question name.
            pos = (Integer) name.second + 4;
        }
        DnsMessage message = new DnsMessage();
        for (int i = 0; i < answers; i++) {
            ValuePair name = readName(msg, 0, len, pos);
            if (name == null) return null;
            pos = (Integer) name.second;
            // Type, class, TTL and RDLENGTH take 10 bytes; RDLENGTH is the last two of them, at
            // pos + 8.
            if (pos + 10 > len) return null;
            int type = Utils.readU16(msg, pos);
            int dataLength = Utils.readU16(msg, pos + 8);
            int data = pos + 10;
            pos = data + dataLength;
            if (pos > len) return null;
            // Only A records of 4 bytes and AAAA records of 16 are kept, each copied out so the
            // list does not share msg.
            if ((type == 1 && dataLength == 4) || (type == 28 && dataLength == 16)) {
                message.addresses.add(Arrays.copyOfRange(msg, data, pos));
            } else if (type == 5) {
                // CNAME data is a name that may point elsewhere in the message; a bad one is
                // skipped without failing the whole parse, and good ones are lowercased.
                ValuePair target = readName(msg, 0, len, data);
                if (target != null) message.cnames.add(((String) target.first).toLowerCase(java.util.Locale.ROOT));
            }
        }
        // Authority and additional records after the answers are never read.
        return message;
    }

    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOfMany(Object... elements) {
        // The list is unmodifiable but stays backed by the elements array, so later writes to that
        // array show through.
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    public static List listOf(String[] elements) {
        // The cast makes the String array itself the varargs array instead of wrapping it as one
        // element.
        return listOfMany((Object[]) elements);
    }

    public static List asList(String[] elements) {
        // Fixed-size but writable: set writes into the array, while add and remove throw.
        return Arrays.asList(elements);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
