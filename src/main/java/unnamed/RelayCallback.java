/*
 * Half-closes the other socket's output, so its peer reads end of stream while that socket can
 * still read.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

/** Run when one direction of a relayed connection ends: passes the end of stream on to socket. */
public final class RelayCallback implements Runnable {
    public final RelayService service;
    public final Socket socket;
    public final byte kind;

    public RelayCallback(RelayService service, Socket socket, byte kind) {
        this.service = service;
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // The isClosed check skips sockets that are already closed; any IOException is
            // dropped.
            if (!socket.isClosed()) socket.shutdownOutput();
        } catch (IOException ignored) {
        }
    }
}
