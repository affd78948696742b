/*
 * Runs later as a command and logs one refused relay connection in the engine's flow log, with a
 * BLOCKED verdict and the match that caused it.
 */
package unnamed;

/** Records a relayed connection that the block list refused, on the engine thread. */
public final class BlockedConnectionNotice implements Command {
    public final RelayService service;
    public final OwnerInfo owner;
    public final byte[] address;
    public final PortForwardRule rule;
    public final ValueHolder host;
    public final ValueHolder source;
    public final ValueHolder url;
    public final MatchResult match;
    public final String description;

    public BlockedConnectionNotice(RelayService service, OwnerInfo owner, byte[] address, PortForwardRule rule,
                                   ValueHolder host, ValueHolder source, ValueHolder url, MatchResult match, String description) {
        this.service = service;
        this.owner = owner;
        this.address = address;
        this.rule = rule;
        this.host = host;
        this.source = source;
        this.url = url;
        this.match = match;
        this.description = description;
    }

    @Override
    public final Object get() {
        // The holders are read now, not at construction, so the host, source and URL are whatever
        // they hold when the command runs. The rule's listen port is logged as the port, and the
        // description follows a fixed prefix in the note.
        service.engine.recordFlow(owner, address, rule.listenPort, (String) host.value, (FlowSource) source.value,
                (String) url.value, FlowVerdict.BLOCKED, match, "Refused by the local relay: " + description);
        return Unit.INSTANCE;
    }
}
