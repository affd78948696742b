/*
 * Drives the VPN packet engine end to end through EngineHarness. Each test writes raw IPv4 TCP or
 * UDP packets as an app would, then waits for the packets the engine writes back and for the
 * records and hit counts it leaves in the repository. Real loopback sockets act as the remote
 * servers, so relayed traffic really crosses the host network stack. Each test must keep its
 * harness in h, because tearDown stops only that harness and then closes the sockets in open.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.EngineHarness.APP;
import static unnamed.EngineHarness.LOCAL;
import static unnamed.EngineHarness.TUNNEL_DNS;
import static unnamed.EngineHarness.tcp;
import static unnamed.EngineHarness.udp;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.netwarden.firewall.ShadowTunBuilder;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The packet engine as the service runs it: relaying, DNS, the firewall and the log.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowTunBuilder.class, ShadowUdpProtect.class, ShadowOwnerUid.class})
public class VpnEngineTest {
    // Server sockets each test opens; tearDown closes them after the engine stops.
    private final List<AutoCloseable> open = new ArrayList<>();
    private EngineHarness h;

    @After
    public void tearDown() throws Exception {
        // Stops the engine first, then closes the servers, then resets the shared owner uid so one
        // test's value cannot reach the next.
        if (h != null) h.stop();
        for (AutoCloseable c : open) c.close();
        ShadowOwnerUid.uid = -1;
    }

    // Keeps the harness in h for tearDown and the helpers. The fourth harness argument stays false
    // here; captureStartClearsTheLogOnlyWhenThatSettingIsOn passes true to have the log cleared on
    // start.
    private EngineHarness session(CaptureMode mode, boolean blockUnmatched, boolean blockQuic, boolean recordAllowed,
                                  BlockEntry... rules) throws Exception {
        h = new EngineHarness(blockUnmatched, blockQuic, recordAllowed, false, List.of(rules)).start(mode);
        return h;
    }

    private static BlockEntry entry(RuleType type, String value, RuleTarget target) {
        return new BlockEntry(type + value, type, value, target, true, "", "", 0L, 0L, 0L, 0L);
    }

    private int tcpServer() throws Exception {
        // The server answers with pong: followed by what it received, as the relay tests expect.
        ServerSocket server = EngineHarness.pongServer();
        open.add(server);
        return server.getLocalPort();
    }

    /** SYN and ACK from the app; returns the engine's next sequence number. */
    private long handshake(byte[] dst, int appPort, int port) throws Exception {
        // TCP flags are the standard bits: 2 is SYN, 16 ACK and 18 SYN+ACK. The app's initial
        // sequence is 1000, so the engine must acknowledge 1001.
        h.send(tcp(dst, appPort, port, 1000, 0, 2, null));
        EngineHarness.Packet synAck = h.awaitPacket(p -> p.dstPort == appPort && p.flags == 18);
        assertEquals(1001, synAck.ack);
        h.send(tcp(dst, appPort, port, 1001, synAck.seq + 1, 16, null));
        // The engine's initial sequence plus one, which is the seq its first data byte must carry.
        return synAck.seq + 1;
    }

    private static byte[] dnsQuery(int id, String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Header: a 16-bit id, flags 0x0100 (recursion desired), one question and no other
        // records.
        out.writeBytes(new byte[]{(byte) (id >> 8), (byte) id, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0});
        // Each label gets a length prefix, so Site.Test becomes 4 Site 4 Test.
        for (String label : name.split("\\.")) {
            out.write(label.length());
            out.writeBytes(label.getBytes(StandardCharsets.US_ASCII));
        }
        // The zero byte ends the name, then QTYPE 1 (A) and QCLASS 1 (IN).
        out.writeBytes(new byte[]{0, 0, 1, 0, 1});
        return out.toByteArray();
    }

    @Test
    public void captureRelaysTcpBothWaysAndLogsHostAndUrl() throws Exception {
        int port = tcpServer();
        session(CaptureMode.CAPTURE, false, false, false);
        long seq = handshake(LOCAL, 40001, port);
        String request = "GET /page HTTP/1.1\r\nHost: Example.test\r\n\r\n";
        h.send(tcp(LOCAL, 40001, port, 1001, seq, 24, request));
        EngineHarness.Packet reply = h.awaitPacket(p -> p.dstPort == 40001 && p.payload.length > 0);
        assertEquals("pong:" + request, reply.text());
        // The first reply byte follows the SYN+ACK directly, at the sequence handshake returned.
        assertEquals(seq, reply.seq);
        // Flag bit 1 is FIN: the relayed flow is expected to close toward the app.
        h.awaitPacket(p -> p.dstPort == 40001 && (p.flags & 1) != 0);
        ConnectionRecord r = h.awaitRecord(c -> c.protocol == Protocol.TCP && c.remotePort == port);
        // The domain comes from the Host header in lower case, while the URL keeps the header's
        // case and adds the request path.
        assertEquals("example.test", r.domain);
        assertEquals(FlowSource.HTTP_HOST, r.domainSource);
        assertEquals("http://Example.test/page", r.url);
        assertEquals(FlowVerdict.ALLOWED, r.lastStatus);
    }

    @Test
    public void dataHeldWhileSniffingReachesTheServerWhenTheAppFinishes() throws Exception {
        int port = tcpServer();
        session(CaptureMode.CAPTURE, false, false, false);
        long seq = handshake(LOCAL, 40007, port);
        // No blank line ends these headers, so the request is incomplete. Flags 25 add FIN to
        // PSH+ACK, and the held bytes must still be relayed and echoed.
        String partial = "GET /x HTTP/1.1\r\nHost: a.test\r\n";
        h.send(tcp(LOCAL, 40007, port, 1001, seq, 25, partial));
        assertEquals("pong:" + partial, h.awaitPacket(p -> p.dstPort == 40007 && p.payload.length > 0).text());
    }

    @Test
    public void captureStartClearsTheLogOnlyWhenThatSettingIsOn() throws Exception {
        List<ConnectionRecord> saved = List.of(new ConnectionRecord("k", Protocol.UDP, 1, null, null, "192.0.2.1", 9, 4, null, null, null,
                1L, 1L, 1L, 0L, 0L, 0L, FlowVerdict.ALLOWED, null, null, null, List.of(), List.of()));
        // The settings are replaced with a copy and the fourth harness argument is false, so the
        // saved record must survive start.
        h = new EngineHarness(false, false, false, false, List.of());
        TunnelSettings s = (TunnelSettings) h.repo.settings.getValue();
        h.repo.settings.setValue(TunnelSettings.copy(s, false, false, false, false, false, true, null, false, false, 0, null,
                null, null, null, null, false, false, 0x1ffff & ~32));
        h.repo.trafficLog.setValue(saved);
        h.start(CaptureMode.CAPTURE);
        assertEquals(saved, h.repo.trafficLog.getValue());
        h.stop();

        // With the fourth argument true, starting capture empties the log.
        h = new EngineHarness(false, false, false, true, List.of());
        h.repo.trafficLog.setValue(saved);
        h.start(CaptureMode.CAPTURE);
        assertEquals(List.of(), h.repo.trafficLog.getValue());
    }

    @Test
    public void captureRelaysUdpAndLogsIt() throws Exception {
        DatagramSocket server = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        open.add(server);
        session(CaptureMode.CAPTURE, false, false, false);
        h.send(udp(LOCAL, 40002, server.getLocalPort(), "ping".getBytes()));
        DatagramPacket in = new DatagramPacket(new byte[100], 100);
        server.setSoTimeout(5000);
        server.receive(in);
        assertEquals("ping", new String(in.getData(), 0, in.getLength()));
        // The reply goes back to the address the ping came from, which is the engine's relay
        // socket.
        server.send(new DatagramPacket("pong".getBytes(), 4, in.getSocketAddress()));
        EngineHarness.Packet reply = h.awaitPacket(p -> p.protocol == 17 && p.dstPort == 40002);
        assertEquals("pong", reply.text());
        // The engine rewrites the reply so that it comes from the address the app wrote to.
        assertArrayEquals(LOCAL, reply.src);
        ConnectionRecord r = h.awaitRecord(c -> c.protocol == Protocol.UDP && c.remotePort == server.getLocalPort());
        // Byte counts cover payload only: ping and pong are four bytes each.
        assertEquals(4, r.bytesSent);
        assertEquals(4, r.bytesReceived);
    }

    @Test
    public void dnsIsAnsweredThroughTheServerNamesLaterFlowsAndTcpDnsIsRedirected() throws Exception {
        DatagramSocket dns = new DatagramSocket(53, InetAddress.getByName("127.0.0.1"));
        ServerSocket tcpDns = new ServerSocket(53, 5, InetAddress.getByName("127.0.0.1"));
        open.add(dns);
        open.add(tcpDns);
        int port = tcpServer();
        session(CaptureMode.CAPTURE, false, false, false);
        h.send(udp(TUNNEL_DNS, 40003, 53, dnsQuery(0x1234, "Site.Test")));
        DatagramPacket q = new DatagramPacket(new byte[512], 512);
        dns.setSoTimeout(5000);
        dns.receive(q);
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        answer.write(q.getData(), 0, q.getLength());
        byte[] a = answer.toByteArray();
        // Turns the query into a response: flags 0x8180 mark a response with recursion desired and
        // available, and ANCOUNT becomes 1.
        a[2] = (byte) 0x81;
        a[3] = (byte) 0x80;
        a[7] = 1;
        answer.reset();
        answer.writeBytes(a);
        // One answer: a pointer to the name at offset 12, type A, class IN, TTL 60 and four data
        // bytes, 127.0.0.1.
        answer.writeBytes(new byte[]{(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 1});
        dns.send(new DatagramPacket(answer.toByteArray(), answer.size(), q.getSocketAddress()));
        EngineHarness.Packet reply = h.awaitPacket(p -> p.protocol == 17 && p.dstPort == 40003);
        assertArrayEquals(TUNNEL_DNS, reply.src);
        // The app gets the server's response byte for byte, with the tunnel DNS address as its
        // source.
        assertArrayEquals(answer.toByteArray(), reply.payload);

        long seq = handshake(LOCAL, 40004, port);
        h.send(tcp(LOCAL, 40004, port, 1001, seq, 24, "hi"));
        ConnectionRecord named = h.awaitRecord(c -> c.protocol == Protocol.TCP && c.remotePort == port);
        assertEquals("site.test", named.domain);
        assertEquals(FlowSource.DNS, named.domainSource);
        ConnectionRecord query = h.awaitRecord(c -> c.protocol == Protocol.DNS);
        assertEquals("site.test", query.domain);
        assertEquals(List.of("127.0.0.1"), query.resolvedAddresses);
        assertEquals(List.of("A"), query.dnsQueryTypes);

        // A TCP handshake to port 53 of the tunnel DNS address must open a connection on the local
        // TCP DNS server.
        handshake(TUNNEL_DNS, 40005, 53);
        tcpDns.setSoTimeout(5000);
        open.add(tcpDns.accept());
        h.send(tcp(TUNNEL_DNS, 40006, 80, 5000, 0, 2, null));
        // Any other port on that address is refused with RST+ACK (20).
        assertEquals(20, h.awaitPacket(p -> p.dstPort == 40006).flags);
    }

    @Test
    public void firewallRefusesByIpRangeDomainAndUrl() throws Exception {
        int port = tcpServer();
        session(CaptureMode.FIREWALL, false, false, false, entry(RuleType.IP, "127.0.0.2", RuleTarget.BLOCK),
                entry(RuleType.IP_RANGE, "127.0.1.0/24", RuleTarget.BLOCK), entry(RuleType.DOMAIN, "blocked.test", RuleTarget.BLOCK),
                entry(RuleType.URL, "example.test/ads", RuleTarget.BLOCK));
        h.send(tcp(new byte[]{127, 0, 0, 2}, 40010, 80, 1, 0, 2, null));
        // 20 is RST+ACK, the engine's refusal of a blocked SYN.
        assertEquals(20, h.awaitPacket(p -> p.dstPort == 40010).flags);
        h.send(tcp(new byte[]{127, 0, 1, 9}, 40011, 80, 1, 0, 2, null));
        assertEquals(20, h.awaitPacket(p -> p.dstPort == 40011).flags);
        h.send(udp(TUNNEL_DNS, 40012, 53, dnsQuery(7, "ads.blocked.test")));
        // Byte 3 of a DNS header holds RA and RCODE. 0x83 is RA with RCODE 3 (NXDOMAIN), so the
        // blocked.test rule also covers ads.blocked.test.
        assertEquals(0x83, h.awaitPacket(p -> p.dstPort == 40012).payload[3] & 0xff);
        long seq = handshake(LOCAL, 40013, port);
        // The URL rule is matched after the handshake, from Host plus path: example.test/ads/1
        // starts with example.test/ads.
        h.send(tcp(LOCAL, 40013, port, 1001, seq, 24, "GET /ads/1 HTTP/1.1\r\nHost: example.test\r\n\r\n"));
        assertEquals(20, h.awaitPacket(p -> p.dstPort == 40013).flags);

        assertEquals("IP address Block: 127.0.0.2", h.awaitRecord(c -> c.remoteIp.equals("127.0.0.2")).matchedEntry);
        assertEquals("IP range Block: 127.0.1.0/24", h.awaitRecord(c -> c.remoteIp.equals("127.0.1.9")).matchedEntry);
        ConnectionRecord name = h.awaitRecord(c -> c.protocol == Protocol.DNS);
        assertEquals("ads.blocked.test", name.domain);
        assertEquals(FlowVerdict.BLOCKED, name.lastStatus);
        assertEquals("URL Block: example.test/ads", h.awaitRecord(c -> "example.test".equals(c.domain)).matchedEntry);
        // One record per refused flow or name, four in all.
        assertEquals(4, ((List) h.repo.trafficLog.getValue()).size());
        assertEquals(1, h.awaitHits("IP" + "127.0.0.2"));
    }

    @Test
    public void firewallRefusesAnApp() throws Exception {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.app";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.nonLocalizedLabel = "Example";
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(app);
        // Robolectric maps uid 10123 to the package, and the shadow reports that uid as the owner
        // of every connection.
        shadowOf(pm).setPackagesForUid(10123, app.packageName);
        ShadowOwnerUid.uid = 10123;
        session(CaptureMode.FIREWALL, false, false, false, entry(RuleType.APP, "com.example.app", RuleTarget.BLOCK));
        h.send(tcp(LOCAL, 40015, 80, 1, 0, 2, null));
        assertEquals(20, h.awaitPacket(p -> p.dstPort == 40015).flags);
        ConnectionRecord r = h.awaitRecord(c -> c.remotePort == 80);
        assertEquals("Example", r.appName);
        assertEquals(10123, r.uid);
        assertEquals("App Block: com.example.app", r.matchedEntry);
    }

    @Test
    public void allowEntryWinsAndBlockUnmatchedRefusesTheRest() throws Exception {
        ServerSocket allowed = new ServerSocket(0, 5, InetAddress.getByName("127.0.3.7"));
        open.add(allowed);
        session(CaptureMode.FIREWALL, true, false, true, entry(RuleType.IP_RANGE, "127.0.3.0/24", RuleTarget.BLOCK),
                entry(RuleType.IP, "127.0.3.7", RuleTarget.ALLOW));
        // The handshake can only finish if the ALLOW rule wins over the range block.
        long seq = handshake(new byte[]{127, 0, 3, 7}, 40020, allowed.getLocalPort());
        h.send(tcp(new byte[]{127, 0, 3, 7}, 40020, allowed.getLocalPort(), 1001, seq, 24, "hi"));
        // Port 9 matches no rule, so block-unmatched refuses it.
        h.send(udp(LOCAL, 40021, 9, "x".getBytes()));
        ConnectionRecord unmatched = h.awaitRecord(c -> c.remotePort == 9);
        assertEquals(FlowVerdict.BLOCKED, unmatched.lastStatus);
        assertTrue(unmatched.matchedEntry.contains("Block unmatched"));
        ConnectionRecord allow = h.awaitRecord(c -> c.remoteIp.equals("127.0.3.7"));
        assertEquals(FlowVerdict.ALLOWED, allow.lastStatus);
        assertEquals("IP address Allow: 127.0.3.7", allow.matchedEntry);
    }

    @Test
    public void quicIsRefusedAndAllowedTrafficIsLoggedOnlyWhenSet() throws Exception {
        session(CaptureMode.FIREWALL, false, true, false);
        h.send(udp(LOCAL, 40030, 443, "quic".getBytes()));
        h.send(udp(LOCAL, 40031, 9, "x".getBytes()));
        ConnectionRecord quic = h.awaitRecord(c -> c.remotePort == 443);
        assertEquals(FlowVerdict.BLOCKED, quic.lastStatus);
        assertTrue(quic.note.startsWith("QUIC (UDP 443) is blocked"));
        // Only the QUIC record is kept: the allowed datagram to port 9 leaves none.
        assertEquals(1, ((List) h.repo.trafficLog.getValue()).size());
        // The first harness is stopped here, because tearDown stops only the one held last in h.
        h.stop();

        session(CaptureMode.FIREWALL, false, true, true);
        h.send(udp(LOCAL, 40031, 9, "x".getBytes()));
        assertEquals(FlowVerdict.ALLOWED, h.awaitRecord(c -> c.remotePort == 9).lastStatus);
    }

    @Test
    public void blockListChangeClosesAnOpenFlow() throws Exception {
        int port = tcpServer();
        session(CaptureMode.FIREWALL, false, false, true);
        long seq = handshake(LOCAL, 40040, port);
        h.send(tcp(LOCAL, 40040, port, 1001, seq, 24, "hello"));
        h.awaitPacket(p -> p.dstPort == 40040 && p.payload.length > 0);
        h.repo.putEntry(entry(RuleType.IP, "127.0.0.1", RuleTarget.BLOCK));
        assertEquals(20, h.awaitPacket(p -> p.dstPort == 40040 && (p.flags & 4) != 0).flags);
        ConnectionRecord r = h.awaitRecord(c -> c.remotePort == port && c.lastStatus == FlowVerdict.BLOCKED);
        assertEquals(1, r.blockedCount);
    }

    @Test
    public void icmpIncomingConnectionsAndIdleFlowsAreExplained() throws Exception {
        session(CaptureMode.CAPTURE, false, false, false);
        byte[] ping = PacketBuilder.buildUdp(0, 0, 4, APP, LOCAL, new byte[]{8, 0, 0, 0});
        // Byte 9 of the IPv4 header is the protocol, and 1 makes the datagram ICMP; a payload
        // starting 8, 0 is an echo request.
        ping[9] = 1;
        h.send(ping);
        // A SYN+ACK from the app's port 8080 answers a connection the app never opened, so the
        // engine reports an incoming connection to that port.
        h.send(tcp(new byte[]{127, 0, 0, 9}, 8080, 50000, 1, 1, 18, null));
        h.send(udp(LOCAL, 40050, 9, "x".getBytes()));
        assertTrue(h.awaitRecord(c -> c.protocol == Protocol.ICMP).note.startsWith("Ping (ICMP) is recorded"));
        assertTrue(h.awaitRecord(c -> c.remoteIp.equals("127.0.0.9")).note.startsWith("Incoming connection to port 8080"));
        // Advances the harness clock 61 seconds, past the 60-second limit that the port 9 flow's
        // note names; one byte was sent and none came back.
        h.tick(61000);
        assertTrue(h.awaitRecord(c -> c.remotePort == 9 && c.note != null).note
                .startsWith("Last flow: no reply from the server within 60 seconds · 1 bytes from app to server, 0 bytes"));
    }
}
