/*
 * Holds the address as text and prefixLength as a CIDR bit count, with no checking.
 */
package unnamed;

/** One route for the tunnel: an address and its prefix length. */
public final class RoutePrefix {
    public final String address;
    public final int prefixLength;

    public RoutePrefix(String address, int prefixLength) {
        this.address = address;
        this.prefixLength = prefixLength;
    }
}
