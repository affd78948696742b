/*
 * Runs one direction of a relay. It streams the client socket's input into the upstream socket's
 * output through RelayService.pipe, counting into the shared uploaded total under the connection
 * id. A RelayCallback built for the upstream socket is given to pipe as its end action.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicLong;

/** Copies a relayed client's bytes to the upstream server, then half-closes the upstream socket. */
public final class UpstreamPump implements Runnable {
    public final RelayService service;
    public final Socket client;
    public final Socket upstream;
    public final AtomicLong uploaded;
    public final String connectionId;

    public UpstreamPump(RelayService service, Socket client, Socket upstream, AtomicLong uploaded, String connectionId) {
        this.service = service;
        this.client = client;
        this.upstream = upstream;
        this.uploaded = uploaded;
        this.connectionId = connectionId;
    }

    @Override
    public final void run() {
        RelayCallback end = new RelayCallback(service, upstream, (byte) 0);
        try {
            service.pipe(client.getInputStream(), upstream.getOutputStream(), uploaded, connectionId, true, end);
        } catch (IOException e) {
            // If either stream cannot be obtained, the end action runs here directly, so the end
            // step still happens when copying never starts.
            end.run();
        }
    }
}
