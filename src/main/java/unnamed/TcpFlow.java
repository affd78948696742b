/*
 * Holds the state of one proxied TCP connection: the app endpoint, the remote endpoint with the
 * address actually dialled, our sequence and window bookkeeping towards the app, and the
 * non-blocking channel with its selection key. Byte counters and flags record how far the
 * handshake and each direction's close have gone. Outgoing buffers wait in writeQueue until the
 * channel can take them.
 */
package unnamed;

import android.os.SystemClock;

import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.ArrayDeque;

/** One TCP connection of an app: our sequence state towards the app and the socket to the server. */
public final class TcpFlow {
    public final String sourceKey;
    public final byte[] appIp;
    public final int appPort;
    public final byte[] remoteIp;
    public final int remotePort;
    /**
     * May differ from remoteIp and remotePort, since it is the address the channel is opened to.
     */
    public final InetSocketAddress connectTo;
    public final OwnerInfo owner;
    /**
     * Sequence values are longs, and both times start from the same elapsedRealtime reading, which
     * is monotonic and unaffected by wall-clock changes.
     */
    public long rcvNext, sndUna, nextSeq, initialSeq, lastActivity, startTime, pendingIn, pendingOut, totalIn, totalOut;
    public int remoteWindow, mss, segmentCount, queuedBytes;
    public boolean policyApplied, closed, connected, synAcked, appFin, remoteFin, outputShutdown, windowUpdatePending;
    public String host, url, recordId;
    public FlowSource source;
    public byte[] pendingData;
    public SocketChannel channel;
    public SelectionKey key;
    public final WriteQueue writeQueue = new WriteQueue();

    public TcpFlow(String sourceKey, byte[] appIp, int appPort, byte[] remoteIp, int remotePort,
                   InetSocketAddress connectTo, OwnerInfo owner) {
        this.sourceKey = sourceKey;
        this.appIp = appIp;
        this.appPort = appPort;
        this.remoteIp = remoteIp;
        this.remotePort = remotePort;
        this.connectTo = connectTo;
        this.owner = owner;
        this.startTime = this.lastActivity = SystemClock.elapsedRealtime();
    }

    /** Buffers waiting to be written to the server, oldest first. */
    public static final class WriteQueue extends ArrayDeque<Object> {
        /**
         * Uses ArrayDeque.getFirst, so an empty queue throws NoSuchElementException instead of
         * returning null.
         */
        public final Object first() {
            return getFirst();
        }
    }
}
