/*
 * One end-to-end test fills in the relay form in Settings and checks its validation and the saved
 * files. It then starts a capture session and sends an HTTP request through the relay to a local
 * pong server. The relay must appear in the traffic log with its route as the app name, the Host
 * header as the domain, and exact byte counts in both directions.
 */
package com.netwarden.firewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.ConnectionRecord;
import unnamed.EngineHarness;
import unnamed.FlowVerdict;

// A local relay added with the form runs in the next session.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTunBuilder.class)
public class RelayTest extends ScreenSupport {
    @Test
    public void relayFromTheFormRunsInTheNextSession() throws Exception {
        int port;
        // Binding port 0 returns a free port number. The probe is closed before use so that the
        // relay can bind that port itself.
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        try (ServerSocket target = EngineHarness.pongServer()) {
            start();
            click("Settings");
            toggle("Local relay");
            click("Add relay");
            click("Save");
            // Saving the empty form shows the port message, and 80 fails the same way because it
            // is below 1024.
            assertTrue(screen().contains("Relay port: enter a number from 1024 to 65535."));
            type("Relay port on this phone", "80");
            click("Save");
            assertTrue(screen().contains("Relay port: enter a number from 1024 to 65535."));
            type("Relay port on this phone", String.valueOf(port));
            type("Target address", "127.0.0.1");
            type("Target port", String.valueOf(target.getLocalPort()));
            click("Save");
            // The same route text appears in the relay list and as the traffic record's app name.
            String route = "port " + port + " → 127.0.0.1:" + target.getLocalPort();
            assertTrue(screen(), screen().contains(route));
            assertTrue(file("relays.json").contains(String.valueOf(port)));
            // Switching the toggle on was saved to settings.json immediately.
            assertTrue(file("settings.json").contains("\"localRelay\":true"));

            activity.onBackPressed();
            ShadowVpnService.setPrepareResult(null);
            click("Start capture session");
            runStartedService();
            // The relay listens on this machine's loopback, so the client connects to it directly.
            try (Socket client = new Socket("127.0.0.1", port)) {
                client.setSoTimeout(5000);
                client.getOutputStream().write("GET / HTTP/1.1\r\nHost: relay.test\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                // Half-closing output lets the relay see end of stream so the reply can finish.
                // readAllBytes then ends once the relay closes its side.
                client.shutdownOutput();
                assertEquals("pong:GET / HTTP/1.1\r\nHost: relay.test\r\n\r\n", new String(client.getInputStream().readAllBytes(), StandardCharsets.US_ASCII));
            }
            waitFor(() -> !((List) repo().trafficLog.getValue()).isEmpty() && ((ConnectionRecord) ((List) repo().trafficLog.getValue()).get(0)).bytesReceived > 0);
            ConnectionRecord record = (ConnectionRecord) ((List) repo().trafficLog.getValue()).get(0);
            assertEquals("Local relay: " + route, record.appName);
            assertEquals("relay.test", record.domain);
            assertEquals(FlowVerdict.ALLOWED, record.lastStatus);
            // The request is 36 bytes (16 + 18 + 2 line bytes); the reply is those 36 plus the 5
            // bytes of "pong:", giving 41.
            assertEquals(36, record.bytesSent);
            assertEquals(41, record.bytesReceived);
        }
    }
}
