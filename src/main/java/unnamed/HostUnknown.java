/*
 * A stateless HostResult whose single shared INSTANCE is its only value.
 */
package unnamed;

/** The bytes reveal no host. */
public final class HostUnknown extends HostResult {
    public static final HostUnknown INSTANCE = new HostUnknown();

    private HostUnknown() {
    }
}
