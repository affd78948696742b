/*
 * Records one forwarded DNS query: the app's address and port, the parsed question, and the
 * channel that carries it upstream.
 */
package unnamed;

import android.os.SystemClock;

import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;

/** One DNS query forwarded to the configured server, waiting for its reply. */
public final class DnsForward {
    public final byte[] appIp;
    public final int appPort;
    public final DnsQuestion question;
    public final DatagramChannel channel;
    public final String recordId;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public SelectionKey key;
    /**
     * Set at construction from elapsedRealtime, a clock that wall-clock changes do not move.
     */
    public long lastActivity;

    public DnsForward(byte[] appIp, int appPort, DnsQuestion question, DatagramChannel channel, String recordId) {
        this.appIp = appIp;
        this.appPort = appPort;
        this.question = question;
        this.channel = channel;
        this.recordId = recordId;
        this.lastActivity = SystemClock.elapsedRealtime();
    }
}
