/*
 * Delegates each read to Utils and returns the value as an int.
 */
package unnamed;

/** Big-endian reads for HostExtractor. */
public final class ByteReader {

    public static int readUInt16(byte[] data, int offset) {
        return Utils.readU16(data, offset);
    }
}
