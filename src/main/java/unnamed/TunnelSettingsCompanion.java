/*
 * Gives TunnelSettings its serializer object through the DataSerializer base class.
 */
package unnamed;

// TunnelSettings' companion: its serializer.
public final class TunnelSettingsCompanion extends DataSerializer {
    public TunnelSettingsCompanion() {
        super((byte) 1, null);
    }
}
