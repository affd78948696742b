/*
 * Runs as a command that logs one allowed relay connection. It then hands the new record's id to a
 * waiting thread through a one-slot array and a latch.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/** Records a relayed connection once its upstream is open and hands its record id back. */
public final class ConnectionOpenedNotice implements Command {
    public final String[] idOut;
    public final RelayService service;
    public final OwnerInfo owner;
    public final byte[] address;
    public final PortForwardRule rule;
    public final ValueHolder host;
    public final ValueHolder source;
    public final ValueHolder url;
    public final String description;
    public final CountDownLatch done;

    public ConnectionOpenedNotice(String[] idOut, RelayService service, OwnerInfo owner, byte[] address, PortForwardRule rule,
                                  ValueHolder host, ValueHolder source, ValueHolder url, String description, CountDownLatch done) {
        this.idOut = idOut;
        this.service = service;
        this.owner = owner;
        this.address = address;
        this.rule = rule;
        this.host = host;
        this.source = source;
        this.url = url;
        this.description = description;
        this.done = done;
    }

    @Override
    public final Object get() {
        // The latch is counted down in finally, so a thread awaiting it is released even when
        // recordFlow throws; idOut[0] then keeps its earlier content. Once await returns, the
        // waiter sees the write to idOut[0].
        try {
            idOut[0] = service.engine.recordFlow(owner, address, rule.listenPort, (String) host.value,
                    (FlowSource) source.value, (String) url.value, FlowVerdict.ALLOWED, null, "Relayed: " + description);
        } finally {
            done.countDown();
        }
        return Unit.INSTANCE;
    }
}
