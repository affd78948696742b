/*
 * Holds one relayed UDP flow: the app-side and remote endpoints, its owner, and the mutable relay
 * state, which is the blocked flag, the channel with its selection key, the record id, and the
 * byte counters and timestamps. The constructor turns the remote bytes into a socket address once.
 * It stamps the start and last-activity times with the same clock reading.
 */
package unnamed;

import android.os.SystemClock;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;

/** One UDP flow of an app (its 4-tuple) and the protected socket that relays it. */
public final class UdpFlow {
    public final String sourceKey;
    public final byte[] appIp;
    public final int appPort;
    public final byte[] remoteIp;
    public final int remotePort;
    public final OwnerInfo owner;
    public final InetSocketAddress remoteAddress;
    public boolean blocked;
    public DatagramChannel channel;
    public SelectionKey selectionKey;
    public String recordId;
    public long lastActivity, startTime, pendingIn, pendingOut, totalIn, totalOut;

    public UdpFlow(String sourceKey, byte[] appIp, int appPort, byte[] remoteIp, int remotePort, OwnerInfo owner) {
        this.sourceKey = sourceKey;
        this.appIp = appIp;
        this.appPort = appPort;
        this.remoteIp = remoteIp;
        this.remotePort = remotePort;
        this.owner = owner;
        try {
            // InetAddress.getByAddress fails only when the array is neither 4 nor 16 bytes long.
            // That checked error is rethrown unchecked, so a malformed remote IP makes
            // construction fail.
            this.remoteAddress = new InetSocketAddress(InetAddress.getByAddress(remoteIp), remotePort);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException(e);
        }
        // Both times come from the monotonic elapsed-realtime clock, so changes to the wall clock
        // do not affect them.
        this.startTime = this.lastActivity = SystemClock.elapsedRealtime();
    }
}
