package com.netwarden.firewall;

import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

// Issue 9: a local relay added with the form runs in the next session.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTunBuilder.class)
public class RelayTest extends ScreenSupport {
    @Test
    public void relayFromTheFormRunsInTheNextSession() throws Exception {
        int port;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        start();
        click("Settings");
        toggle("Local relay");
        click("Add relay");
        click("Save");
        assertTrue(screen().contains("Relay port: enter a number from 1024 to 65535."));
        type("Relay port on this phone", "80");
        click("Save");
        assertTrue(screen().contains("Relay port: enter a number from 1024 to 65535."));
        type("Relay port on this phone", String.valueOf(port));
        type("Target address", "127.0.0.1");
        type("Target port", "9");
        click("Save");
        String screen = screen();
        assertTrue(screen, screen.contains("port " + port + " → 127.0.0.1:9"));
        assertTrue(file("relays.json").contains(String.valueOf(port)));
        assertTrue(file("settings.json").contains("\"localRelay\":true"));

        activity.onBackPressed();
        ShadowVpnService.setPrepareResult(null);
        click("Start capture session");
        runStartedService();
        try (Socket client = new Socket("127.0.0.1", port)) {
            assertTrue(client.isConnected());
        }
    }
}
