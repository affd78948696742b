// Stand-in for Compose's SemanticsPropertyReceiver.
package unnamed;

public interface Provider {
    void provide(Object key, Object value);
}
