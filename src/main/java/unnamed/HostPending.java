/*
 * A stateless HostResult whose single shared INSTANCE is its only value.
 */
package unnamed;

/** More bytes are needed before the host can be known. */
public final class HostPending extends HostResult {
    public static final HostPending INSTANCE = new HostPending();

    private HostPending() {
    }
}
