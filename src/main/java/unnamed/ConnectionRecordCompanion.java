/*
 * Builds the kind-2 DataSerializer, so records use the ConnectionRecord JSON layout.
 */
package unnamed;

// ConnectionRecord's companion: its serializer.
public final class ConnectionRecordCompanion extends DataSerializer {
    public ConnectionRecordCompanion() {
        super((byte) 2, null);
    }
}
