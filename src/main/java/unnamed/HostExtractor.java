/*
 * Guesses the host a TCP flow targets from its first payload bytes. parseHost treats a first byte
 * of 22 (the TLS handshake record type) as TLS and walks the ClientHello to its server_name
 * extension. Any other first byte is matched against httpMethods and, once the header is complete
 * or 8192 bytes are buffered, parsed as an HTTP request line plus headers. Results are three-way:
 * HostPending asks for a retry with more bytes, HostUnknown gives up, and HostFound carries a
 * lower-cased host, an optional URL and its FlowSource. firstIndexOfByteArray searches the raw
 * bytes and normalizeHost strips ports and brackets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Best-effort extraction of the host a flow is talking to, from cleartext
 *  HTTP requests or TLS ClientHello SNI. */
public abstract class HostExtractor {
    /**
     * Each entry ends in a space, so a payload must match the method plus its space. For example,
     * "GETX" matches none of them.
     */
    public static final List httpMethods = DnsParser.listOf(new String[]{"GET ", "POST ", "HEAD ", "PUT ", "DELETE ", "OPTIONS ", "PATCH ", "CONNECT ", "TRACE "});

    /** Tries to extract a host name from the start of a TCP payload. */
    public static HostResult parseHost(byte[] payload, int length) {
        // Returns HostPending when more bytes might still reveal a host, HostUnknown when this payload
        // cannot yield one, and a HostFound otherwise.
        int i = 0;
        // An empty payload can still become either protocol, so the caller should wait.
        if (length <= 0) {
            return HostPending.INSTANCE;
        }
        int firstByte = payload[0] & 255;
        HostUnknown unknown = HostUnknown.INSTANCE;
        if (firstByte != 22) {
            // For each method, the first min(method length, length) bytes are compared. A mismatch
            // moves on to the next method. A full-length match stops the search, and a match cut
            // short by the end of the payload only marks partial. For example, "PO" fails GET, PUT
            // and PATCH but matches the start of "POST ", so the outcome is PARTIAL.
            Iterator it = httpMethods.iterator();
            boolean partial = false;
            MatchState matchState;
            methods:
            while (true) {
                if (!it.hasNext()) {
                    matchState = partial ? MatchState.PARTIAL : MatchState.NONE;
                    break;
                }
                String method = (String) it.next();
                int min = Math.min(method.length(), length);
                for (int pos = 0; pos < min; pos++) {
                    if ((char) payload[pos] != method.charAt(pos)) {
                        continue methods;
                    }
                }
                if (length >= method.length()) {
                    matchState = MatchState.FULL;
                    break;
                }
                partial = true;
            }
            int ordinal = matchState.ordinal();
            // Ordinal 0 parses the header, 1 returns pending, and 2 returns unknown.
            if (ordinal == 0) {
                int headerEnd = firstIndexOfByteArray(payload, length, "\r\n\r\n");
                // Parsing starts only once "\r\n\r\n" is found or 8192 bytes have arrived.
                // Otherwise the method returns HostPending. When the terminator is found, length
                // is cut to it so the body is never read.
                if (headerEnd >= 0 || length >= 8192) {
                    if (headerEnd >= 0) {
                        length = headerEnd;
                    }
                    StringBuilder sb = new StringBuilder(length);
                    while (i < length) {
                        // Each byte is widened as an unsigned value to one char, so non-ASCII
                        // bytes map one to one to U+0080–U+00FF.
                        sb.append((char) (payload[i] & 255));
                        i++;
                    }
                    String header = sb.toString();
                    String[] delimiters = {"\r\n"};
                    String delimiter = delimiters[0];
                    List lines;
                    if (delimiter.length() <= 0) {
                        List delimiterList = Arrays.asList(delimiters);
                        DelimiterMatcher matcher = new DelimiterMatcher(delimiterList, (byte) 2);
                        DelimitedRanges ranges = new DelimitedRanges(header, matcher);
                        RangeSequence sequence = new RangeSequence(ranges, (byte) 1);
                        int capacity = IterableUtil.sizeOrDefault(sequence, 10);
                        ArrayList pieces = new ArrayList<>(capacity);
                        Iterator rangeIterator = sequence.iterator();
                        while (true) {
                            RangeIterator ranged = (RangeIterator) rangeIterator;
                            if (!ranged.hasNext()) {
                                break;
                            }
                            IndexProgression range = (IndexRange) ranged.next();
                            pieces.add(header.subSequence(range.first, range.last + 1).toString());
                        }
                        lines = pieces;
                    } else {
                        lines = StringUtil.split(header, delimiter);
                    }
                    // The first line is the request line. It needs at least a method and a target
                    // separated by spaces.
                    String requestLine = (String) CollectionUtil.firstOrNull(lines);
                    if (requestLine == null) {
                        return unknown;
                    }
                    List tokens = StringUtil.splitOn(requestLine, new char[]{' '});
                    if (tokens.size() < 2) {
                        return unknown;
                    }
                    String verb = (String) tokens.get(0);
                    String target = (String) tokens.get(1);
                    Iterator it2 = CollectionUtil.asIterable(lines).iterator();
                    Object hostLine;
                    while (true) {
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            // Takes the first line that starts with "host:". hostValue is the
                            // trimmed text after its first ':'.
                            if (TextMatch.startsWith((String) next, "host:", true)) {
                                hostLine = next;
                                break;
                            }
                        } else {
                            hostLine = null;
                            break;
                        }
                    }
                    String hostHeader = (String) hostLine;
                    String hostValue = hostHeader != null ? StringUtil.trim(StringUtil.substringAfter(hostHeader, ':')).toString() : null;
                    // For CONNECT, the target is the authority. For example, "example.com:443"
                    // yields host "example.com" and no URL.
                    if (ObjectsUtil.areEqual(verb, "CONNECT")) {
                        String normalizeHost = normalizeHost(target);
                        String host = normalizeHost.toLowerCase(Locale.ROOT);
                        host.getClass();
                        return new HostFound(host, null, FlowSource.HTTP_HOST);
                    } else if (TextMatch.startsWith(target, "http://", true)) {
                        String normalizeHost2 = normalizeHost(StringUtil.substringBefore(target.substring(7), '/'));
                        String host = normalizeHost2.toLowerCase(Locale.ROOT);
                        host.getClass();
                        return new HostFound(host, target, FlowSource.HTTP_HOST);
                    } else if (hostValue == null) {
                        return unknown;
                    } else {
                        String normalizeHost3 = normalizeHost(hostValue);
                        String host = normalizeHost3.toLowerCase(Locale.ROOT);
                        host.getClass();
                        String url = "http://" + hostValue + target;
                        return new HostFound(host, url, FlowSource.HTTP_HOST);
                    }
                }
                return HostPending.INSTANCE;
            } else if (ordinal == 1) {
                return HostPending.INSTANCE;
            } else if (ordinal == 2) {
                return unknown;
            } else {
                Failures.unreachable();
                return null;
            }
        } else if (length < 9) {
            return HostPending.INSTANCE;
        } else {
            // Byte 5 is the handshake type, and only 1 (ClientHello) can carry SNI.
            int handshakeType = payload[5] & 255;
            if (handshakeType != 1) {
                return unknown;
            }
            // The record length sits at bytes 3 and 4, and the 5-byte record header is added to
            // give the end of the record.
            int recordEnd = ByteReader.readUInt16(payload, 3) + 5;
            // Incomplete record: more data may still carry the name.
            HostResult fallback = length < recordEnd ? HostPending.INSTANCE : unknown;
            // Every later bounds check is against the bytes that both arrived and lie inside the
            // record. A failed check returns fallback instead of reading past the array.
            int available = Math.min(length, recordEnd);
            // Byte 43 is the session id length: 5 bytes of record header, 4 of handshake header, 2
            // of version and 32 of random come before it.
            if (44 > available) {
                return fallback;
            }
            int sessionIdLength = payload[43] & 255;
            int cipherSuitesOffset = sessionIdLength + 44;
            // The extra 2 bytes after the session id are the cipher suites length.
            if (sessionIdLength + 46 > available) {
                return fallback;
            }
            // This skips the cipher suites. For example, with a 32-byte session id,
            // cipherSuitesOffset is 76, and a suites length of 34 puts compressionOffset at 112.
            int compressionOffset = ByteReader.readUInt16(payload, cipherSuitesOffset) + 2 + cipherSuitesOffset;
            if (compressionOffset + 1 > available) {
                return fallback;
            }
            // This skips the one-byte compression count and its methods to reach the 2-byte
            // extensions length.
            int extensionsLengthOffset = (payload[compressionOffset] & 255) + 1 + compressionOffset;
            int offset = extensionsLengthOffset + 2;
            if (offset > available) {
                return fallback;
            }
            int extensionsEnd = ByteReader.readUInt16(payload, extensionsLengthOffset) + offset;
            while (true) {
                // Each extension starts with a 4-byte header holding its type and data length.
                int dataOffset = offset + 4;
                // When no further header fits before extensionsEnd, the walk ends. The result is
                // pending if the extensions run past the received bytes, and unknown otherwise.
                if (dataOffset > extensionsEnd) {
                    if (extensionsEnd > available) {
                        return fallback;
                    }
                    return unknown;
                }
                if (dataOffset > available) {
                    return fallback;
                }
                int extensionType = ByteReader.readUInt16(payload, offset);
                int extensionEnd = dataOffset + ByteReader.readUInt16(payload, offset + 2);
                if (extensionEnd > available) {
                    return fallback;
                }
                if (extensionType == 0) {
                    // server_name extension: skip its list length, then walk the entries
                    offset += 6;
                    while (true) {
                        // Each entry is a type byte, a 2-byte length and the name bytes.
                        int nameStart = offset + 3;
                        if (nameStart > extensionEnd) {
                            return unknown;
                        }
                        int nameType = payload[offset] & 255;
                        offset++;
                        int nameLength = ByteReader.readUInt16(payload, offset);
                        offset = nameStart + nameLength;
                        // A name that runs past its extension ends the walk with HostUnknown.
                        if (offset > extensionEnd) {
                            break;
                        }
                        // Only type 0 (host_name) is returned. Its bytes are widened like the HTTP
                        // header and lower-cased, and no URL is attached. Entries of other types
                        // are stepped over by the loop.
                        if (nameType == 0) {
                            StringBuilder sb3 = new StringBuilder(nameLength);
                            while (nameStart < offset) {
                                sb3.append((char) (payload[nameStart] & 255));
                                nameStart++;
                            }
                            String name = String.valueOf(sb3);
                            String host = name.toLowerCase(Locale.ROOT);
                            host.getClass();
                            return new HostFound(host, null, FlowSource.TLS_SNI);
                        }
                    }
                    return unknown;
                }
                // Extensions other than server_name are skipped whole.
                offset = extensionEnd;
            }
        }
    }

    /**
     * Does a byte-by-byte search of the first length bytes for needle, comparing unsigned bytes as
     * chars. It returns the first start index or -1, and a negative length behaves like 0. For
     * example, with length 10 and a 4-char needle, it tries starts 0 through 6.
     */
    private static int firstIndexOfByteArray(byte[] bytes, int length, String needle) {
        if (length < 0) {
            length = 0;
        }
        int needleLength = needle.length();
        int lastIndex = needleLength - 1;
        int limit = length - lastIndex;
        for (int start = 0; start < limit; start++) {
            int pos = 0;
            while (true) {
                if (pos >= needleLength) {
                    return start;
                }
                if (((char) (bytes[start + pos] & 255)) != needle.charAt(pos)) {
                    break;
                }
                pos++;
            }
        }
        return -1;
    }

    /** Strips the port and brackets off a host string. */
    public static String normalizeHost(String str) {
        // A bracketed host returns the text between '[' and ']', so "[::1]:443" gives "::1".
        // Otherwise the text before the first ':' is returned, so "a.test:80" gives "a.test".
        if (TextMatch.startsWith(str, "[", false)) {
            return StringUtil.substringBefore(StringUtil.substringAfter(str, '['), ']');
        }
        return StringUtil.substringBefore(str, ':');
    }
}
