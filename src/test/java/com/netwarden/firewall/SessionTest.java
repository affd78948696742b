/*
 * Tests of the session lifecycle driven from the main screen: capture and firewall starts, refused
 * consent, stopping, the run-in-background rule, live statistics, an engine failure, and the
 * addresses, routes and app filters passed to the tunnel builder. startSession marks consent as
 * given, starts the activity, presses a button and runs the service the app started. status reads
 * the repository's current ServiceStatus.
 */
package com.netwarden.firewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.netwarden.firewall.vpn.FirewallVpnService;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.CaptureMode;
import unnamed.ConnectionState;
import unnamed.PacketBuilder;
import unnamed.ServiceStatus;
import unnamed.ShadowUdpProtect;
import unnamed.TrafficStats;
import unnamed.q2;

// Starting and stopping sessions from the main screen, and the tunnel they build.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowTunBuilder.class, ShadowUdpProtect.class})
public class SessionTest extends ScreenSupport {
    private ServiceStatus status() {
        return (ServiceStatus) repo().status.getValue();
    }

    private FirewallVpnService startSession(String button) {
        ShadowVpnService.setPrepareResult(null);
        start();
        click(button);
        return runStartedService();
    }

    @Test
    public void startsACaptureSession() {
        FirewallVpnService service = startSession("Start capture session");
        assertNotNull(service.engine);
        assertEquals(ConnectionState.RUNNING, status().connectionState);
        assertEquals(CaptureMode.CAPTURE, status().mode);
        String screen = screen();
        assertTrue(screen, screen.contains("Capture session running"));
        // Either the button with its icon or the bare label is accepted.
        assertTrue(screen, screen.contains("[Button: Filled.Stop Stop session]") || screen.contains("Stop session"));
    }

    @Test
    public void startsAFirewallSession() {
        FirewallVpnService service = startSession("Start firewall session");
        assertEquals(CaptureMode.FIREWALL, service.engine.mode);
        assertEquals(CaptureMode.FIREWALL, status().mode);
        assertTrue(screen().contains("Firewall session running"));
    }

    @Test
    public void consentRefusedThenGiven() {
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONFIRM"));
        start();
        click("Start capture session");
        // With a non-null prepare result, pressing start opens the consent activity instead of
        // starting the service.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_CANCELED, null);
        idle();
        // Refusing consent must leave no started service behind.
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());
        assertTrue(screen().contains("VPN permission was not given"));
        click("Start capture session");
        consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The second attempt accepts, so a service intent now exists for runStartedService to run.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        idle();
        runStartedService();
        assertEquals(ConnectionState.RUNNING, status().connectionState);
        assertTrue(screen().contains("Capture session running"));
    }

    @Test
    public void stopsTheSession() throws Exception {
        FirewallVpnService service = startSession("Start capture session");
        click("Stop session");
        // Stopping clears both engine and tun on the service object.
        assertNull(service.engine);
        assertNull(service.tun);
        assertEquals(ConnectionState.STOPPED, status().connectionState);
        assertTrue(screen().contains("No session is running."));
        // The traffic log is written out as a JSON array when the session stops.
        assertTrue(file("traffic_log.json").startsWith("["));
    }

    @Test
    public void leavingTheAppStopsTheSessionWhenRunInBackgroundIsOff() {
        startSession("Start capture session");
        // Pausing and stopping the activity acts as leaving the app, and with run in background
        // off that ends the session.
        controller.pause().stop();
        idle();
        assertEquals(ConnectionState.STOPPED, status().connectionState);
    }

    @Test
    public void leavingTheAppKeepsTheSessionWhenRunInBackgroundIsOn() {
        start();
        click("Settings");
        // Turns the setting on before any session starts.
        toggle("Run in background");
        activity.onBackPressed();
        idle();
        ShadowVpnService.setPrepareResult(null);
        click("Start capture session");
        runStartedService();
        controller.pause().stop();
        idle();
        assertEquals(ConnectionState.RUNNING, status().connectionState);
    }

    @Test
    public void showsTheStatisticsOfARunningSession() throws Exception {
        FirewallVpnService service = startSession("Start capture session");
        try (DatagramSocket server = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            byte[] payload = "hello".getBytes("UTF-8");
            service.engine.pendingTasks.add(PacketBuilder.buildUdp(40000, server.getLocalPort(), payload.length,
                    new byte[]{10, 120, 0, 1}, new byte[]{127, 0, 0, 1}, payload));
            service.engine.selector.wakeup();
            server.setSoTimeout(3000);
            // Waits up to 3 s; a timeout fails the test if nothing arrives.
            server.receive(new DatagramPacket(new byte[64], 64));
        }
        // The stats are published after relaying, so the test polls until a connection is counted.
        waitFor(() -> status().stats.connections > 0);
        TrafficStats stats = status().stats;
        String screen = screen();
        assertTrue(screen, screen.contains("Connections"));
        // The expected text is built from the same stats values, so the exact numbers need not be
        // known in advance.
        assertTrue(screen, screen.contains(q2.formatCount(stats.connections)));
        assertTrue(screen, screen.contains("Data sent"));
        assertTrue(screen, screen.contains(q2.formatBytes(stats.bytesSent)));
    }

    @Test
    public void showsAnEngineFailure() throws Exception {
        FirewallVpnService service = startSession("Start firewall session");
        // A queued command that throws makes the engine fail, and its message must reach the
        // screen.
        service.engine.commandQueue.add(() -> {
            throw new IllegalStateException("disk on fire");
        });
        // Wakes the selector so the queued command runs now.
        service.engine.selector.wakeup();
        waitFor(() -> status().connectionState == ConnectionState.STOPPED);
        String screen = screen();
        assertTrue(screen, screen.contains("The network engine stopped unexpectedly: disk on fire"));
        assertTrue(screen, screen.contains("No session is running."));
    }

    @Test
    public void theTunnelFollowsTheRouteAndAppSettings() throws Exception {
        // Written before start so that start keeps this file: IPv6 off, local network captured,
        // one app excluded.
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.json").toPath(), "{\"dnsServer\":\"127.0.0.1\","
                + "\"routeIpv6\":false,\"captureLocalNetwork\":true,\"appFilterMode\":\"EXCLUDED_APPS\",\"apps\":[\"org.example.notes\"]}");
        startSession("Start capture session");
        // One IPv4 /24 address and a single default route while local traffic is captured.
        assertEquals(List.of("10.120.0.1/24"), ShadowTunBuilder.addresses);
        assertEquals(List.of("0.0.0.0/0"), ShadowTunBuilder.routes);
        // The app's own package is disallowed after the excluded apps.
        assertEquals(List.of("org.example.notes", "com.netwarden.firewall"), ShadowTunBuilder.disallowed);
        click("Stop session");
        // Clears the recorded builder calls so the second session's values are checked on their
        // own.
        ShadowTunBuilder.reset();
        click("Settings");
        toggle("Route IPv6 traffic");
        toggle("Capture local network traffic");
        click("All apps");
        activity.onBackPressed();
        click("Start capture session");
        runStartedService();
        // Turning IPv6 on adds an fd00 /64 address after the IPv4 one.
        assertEquals(List.of("10.120.0.1/24", "fd00:7a:120:0:0:0:0:1/64"), ShadowTunBuilder.addresses);
        assertTrue(ShadowTunBuilder.routes.containsAll(List.of("0.0.0.0/5", "11.0.0.0/8", "2000:0:0:0:0:0:0:0/3")));
        assertFalse(ShadowTunBuilder.routes.contains("0.0.0.0/0") || ShadowTunBuilder.routes.contains("10.0.0.0/8"));
        assertEquals(List.of("com.netwarden.firewall"), ShadowTunBuilder.disallowed);
        // With All apps there is no allowed list; only the app itself is disallowed.
        assertTrue(ShadowTunBuilder.allowed.isEmpty());
    }

    @Test
    public void tellsTheUserWhenAndroidGivesNoTunnel() {
        // The shadow builder refuses to create the tunnel, so the session ends stopped with a
        // message.
        ShadowTunBuilder.refuse = true;
        startSession("Start capture session");
        assertEquals(ConnectionState.STOPPED, status().connectionState);
        assertTrue(screen().contains("Android did not create the VPN tunnel"));
    }
}
