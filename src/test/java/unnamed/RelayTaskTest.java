/*
 * Runs a real session with the local relay on and checks two things in firewall mode: a connection
 * whose request matches a domain block entry is closed without reaching the target, and the
 * refusal is logged with the matched entry and a note. relay builds the pong server, a free port,
 * the harness, the settings and the relay rule, then starts the session. tearDown stops the
 * session and closes the server even when a test fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.netwarden.firewall.ShadowTunBuilder;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The local relay as the service runs it: a blocked connection is refused in a firewall session and logged.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowTunBuilder.class, ShadowUdpProtect.class})
public class RelayTaskTest {
    private EngineHarness h;
    private ServerSocket target;

    @After
    public void tearDown() throws Exception {
        if (h != null) h.stop();
        if (target != null) target.close();
    }

    /** Starts a session whose relay forwards a free port to a server that answers "pong:" + the request. */
    private int relay(CaptureMode mode, BlockEntry... rules) throws Exception {
        target = EngineHarness.pongServer();
        int port;
        try (ServerSocket probe = new ServerSocket(0)) {
            // Binding port 0 yields a free port number; the probe is closed straight away so that
            // the relay can bind that port.
            port = probe.getLocalPort();
        }
        h = new EngineHarness(false, false, false, false, List.of(rules));
        TunnelSettings s = (TunnelSettings) h.repo.settings.getValue();
        // Replaces the settings the harness constructor wrote; start comes after it, so the
        // session reads this copy.
        h.repo.settings.setValue(TunnelSettings.copy(s, false, false, false, false, false, false, null, false, true, 0, null,
                null, null, null, null, false, false, 0x1ffff & ~256));
        // The relay rule maps the free port to the pong server on loopback.
        h.repo.relayRules.setValue(List.of(new PortForwardRule("web", port, "127.0.0.1", target.getLocalPort())));
        h.start(mode);
        return port;
    }

    private static String exchange(int port) throws Exception {
        try (Socket client = new Socket("127.0.0.1", port)) {
            client.setSoTimeout(5000);
            // The Host header carries relay.test, the name the block entry matches. shutdownOutput
            // marks the end of the request, and the loop reads until the far side closes the
            // connection.
            client.getOutputStream().write("GET / HTTP/1.1\r\nHost: relay.test\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            client.shutdownOutput();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = client.getInputStream();
            for (int b = in.read(); b >= 0; b = in.read()) out.write(b);
            return out.toString(StandardCharsets.US_ASCII);
        }
    }

    @Test
    public void aBlockedConnectionIsRefusedInAFirewallSession() throws Exception {
        int port = relay(CaptureMode.FIREWALL, new BlockEntry("d", RuleType.DOMAIN, "relay.test", RuleTarget.BLOCK, true, "", "", 0L, 0L, 0L, 0L));
        // An empty reply means the connection closed without being forwarded, since the pong
        // server always answers with at least "pong:".
        assertEquals("", exchange(port));
        // The relay's log record is picked out by its uid of -2; it must show the blocked verdict,
        // the matched domain entry and the relay's refusal note.
        ConnectionRecord r = h.awaitRecord(c -> c.uid == -2);
        assertEquals(FlowVerdict.BLOCKED, r.lastStatus);
        assertEquals("Domain Block: relay.test", r.matchedEntry);
        assertTrue(r.note.startsWith("Refused by the local relay"));
    }
}
