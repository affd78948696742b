/*
 * start opens one ServerSocket per rule and hands it to a daemon RelayTask thread; stop sets
 * running false and closes every server socket and every socket in openSockets. pipe moves one
 * direction of a connection, posts TrafficReport commands to the engine, and ends by running a
 * RelayCallback. running is volatile, and openSockets is a concurrent set, because several threads
 * share them. serverSockets is a plain list that only start fills, so stop must come after start
 * returns.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** The local relay of a session: one accept thread per rule; results go to the engine thread. */
public final class RelayService {
    /**
     * Cleared by stop and volatile, so relay threads see the change without locking.
     */
    public volatile boolean running = true;
    public final Set<Socket> openSockets = ConcurrentHashMap.newKeySet();
    /**
     * Read by stop to close the listeners, which ends the accept threads blocked on them.
     */
    public final List<ServerSocket> serverSockets = new ArrayList<>();
    public final CaptureMode captureMode;
    public final SettingsRepository store;
    public final VpnEngine engine;

    public RelayService(CaptureMode captureMode, SettingsRepository store, VpnEngine engine) {
        this.captureMode = captureMode;
        this.store = store;
        this.engine = engine;
    }

    public final void start(List<PortForwardRule> rules) {
        for (PortForwardRule rule : rules) {
            try {
                // A failed bind, such as a port already in use, is logged and reported, and the
                // other rules still start.
                ServerSocket serverSocket = new ServerSocket(rule.listenPort);
                serverSockets.add(serverSocket);
                Thread thread = new Thread(new RelayTask(this, serverSocket, rule, (byte) 2), "NetWarden-relay");
                // Daemon threads do not keep the process alive.
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                Log.w("NetWarden-relay", "Could not listen on " + rule.listenPort, e);
                store.report("The local relay could not use port " + rule.listenPort + ": " + e.getMessage());
            }
        }
    }

    public final void stop() {
        running = false;
        for (ServerSocket serverSocket : serverSockets) close(serverSocket);
        // Closing the open sockets makes blocked reads in pipe throw, which ends those copies.
        for (Socket socket : openSockets) close(socket);
    }

    private static void close(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /** What the client sends within the socket's read timeout (at most 16 KiB); empty if it waits. */
    public static byte[] readInitialBytes(InputStream in) throws IOException {
        byte[] buffer = new byte[16384];
        try {
            // One read returns what has arrived, up to 16384 bytes; end of stream (-1) gives an
            // empty array.
            int n = in.read(buffer);
            return n <= 0 ? new byte[0] : Arrays.copyOf(buffer, n);
        } catch (SocketTimeoutException e) {
            return new byte[0];
        }
    }

    /**
     * Copies until end of stream or an error, counting into counter and reporting the counted bytes
     * to the engine about once a second; then runs onEnd.
     */
    public final void pipe(InputStream in, OutputStream out, AtomicLong counter, String connectionId,
                           boolean upload, RelayCallback onEnd) {
        byte[] buffer = new byte[16384];
        long lastReport = System.currentTimeMillis();
        try {
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
                // Each chunk is flushed at once, so small interactive messages are not held back.
                out.flush();
                counter.addAndGet(n);
                long now = System.currentTimeMillis();
                if (now - lastReport >= 1000L) {
                    lastReport = now;
                    // getAndSet(0) sends only the bytes since the last report; with upload true,
                    // 5000 bytes post TrafficReport(..., 5000, 0). Reports come only when a read
                    // returns, so an idle stream sends none, and bytes counted after the last
                    // report stay in counter.
                    long bytes = counter.getAndSet(0L);
                    engine.post(new TrafficReport(this, connectionId, upload ? bytes : 0L, upload ? 0L : bytes));
                }
            }
        } catch (IOException ignored) {
            // A reset or a socket closed by stop() ends the copy like an end of stream.
        }
        // Runs after end of stream or an IOException, but not after a runtime exception.
        onEnd.run();
    }
}
