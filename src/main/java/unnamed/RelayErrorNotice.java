/*
 * Turns a relay failure into a FAILED flow record on the rule's listen port, with a message built
 * from the description and the exception.
 */
package unnamed;

/** Records a relayed connection that failed, on the engine thread. */
public final class RelayErrorNotice implements Command {
    public final RelayService service;
    public final OwnerInfo owner;
    public final byte[] address;
    public final PortForwardRule rule;
    public final String description;
    public final Exception error;

    public RelayErrorNotice(RelayService service, OwnerInfo owner, byte[] address, PortForwardRule rule,
                            String description, Exception error) {
        this.service = service;
        this.owner = owner;
        this.address = address;
        this.rule = rule;
        this.description = description;
        this.error = error;
    }

    @Override
    public final Object get() {
        // An exception with no message falls back to its class name, so a bare
        // SocketTimeoutException reads "Relay failed: <description>: SocketTimeoutException".
        String message = error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName();
        service.engine.recordFlow(owner, address, rule.listenPort, null, null, null, FlowVerdict.FAILED, null,
                "Relay failed: " + description + ": " + message);
        return Unit.INSTANCE;
    }
}
