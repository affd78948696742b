/*
 * DNS is its own value here, listed beside the transport protocols.
 */
package unnamed;

// The protocol of a logged connection.
public enum Protocol {
    TCP,
    UDP,
    ICMP,
    DNS
}
