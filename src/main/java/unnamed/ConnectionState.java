/*
 * Declaration order gives STOPPED, STARTING and RUNNING the ordinals 0, 1 and 2.
 */
package unnamed;

// The state of the VPN session.
public enum ConnectionState {
    STOPPED,
    STARTING,
    RUNNING
}
