/*
 * The first constructor takes every field. The mask constructor gives a stopped status with no
 * mode and zero counters, and copy builds a changed status field by field.
 */
package unnamed;

// The session's state for the screens: what runs, since when, and its counters.
public final class ServiceStatus {
    public final ConnectionState connectionState;
    public final CaptureMode mode;
    public final long startedAt;
    public final TrafficStats stats;

    public ServiceStatus(ConnectionState connectionState, CaptureMode mode, long startedAt, TrafficStats stats) {
        this.connectionState = connectionState;
        this.mode = mode;
        this.startedAt = startedAt;
        this.stats = stats;
    }

    // A set mask bit gives that field its default: stopped, no mode, not started (bit 3), zero counters.
    public ServiceStatus(int mask, long startedAt) {
        // Only bit 8 is tested: with it startedAt becomes 0, otherwise the given value is used.
        this(ConnectionState.STOPPED, null, (mask & 8) != 0 ? 0L : startedAt, new TrafficStats(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0));
    }

    // Replaces fields 0, 1, 3 and 4; a set mask bit keeps the status' own value of that field.
    public static ServiceStatus copy(ServiceStatus s, ConnectionState connectionState, CaptureMode mode, long startedAt, TrafficStats stats, int mask) {
        // Mask bits 1, 2, 8 and 16 keep state, mode, startedAt and stats. For example, mask 24
        // keeps startedAt and stats and takes the new state and mode; bit 4 is never tested.
        return new ServiceStatus((mask & 1) != 0 ? s.connectionState : connectionState, (mask & 2) != 0 ? s.mode : mode,
                (mask & 8) != 0 ? s.startedAt : startedAt, (mask & 16) != 0 ? s.stats : stats);
    }
}
