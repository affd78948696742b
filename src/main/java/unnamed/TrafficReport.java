/*
 * A command object that adds one relayed connection's byte counts to its log record when the
 * engine runs it.
 */
package unnamed;

/** Adds a relayed connection's bytes to its log record, on the engine thread. */
public final class TrafficReport implements Command {
    public final RelayService service;
    public final String connectionId;
    /**
     * Bytes for the up direction, passed to countTraffic before down.
     */
    public final long up;
    public final long down;

    public TrafficReport(RelayService service, String connectionId, long up, long down) {
        this.service = service;
        this.connectionId = connectionId;
        this.up = up;
        this.down = down;
    }

    @Override
    public final Object get() {
        // Uses the engine held by the service at the time the command runs, not when it was
        // created.
        service.engine.countTraffic(connectionId, up, down);
        return Unit.INSTANCE;
    }
}
