/*
 * Holds one shared PacketBuilder, created once when the class loads.
 */
package unnamed;

public final class DefaultValues
{
    public static final PacketBuilder DEFAULT_VALUE;
    
    static {
        DEFAULT_VALUE = new PacketBuilder((byte)22);
    }
}
