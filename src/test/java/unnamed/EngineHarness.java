/*
 * Runs the real FirewallVpnService session under Robolectric and works with its engine at packet
 * level. The constructor points ShadowTunBuilder at a fresh temp file and writes the settings and
 * block list into the repository; start then hands control to the service. send queues raw IP
 * packets for the engine and wakes its selector, and the engine's writes towards the app are
 * parsed back out of the tun file. tick moves the shadowed clock forward and sleeps, so that the
 * engine's periodic publishing reaches the log and block list; awaitRecord and awaitHits poll
 * through it. Every method that touches engine needs start to have run first.
 */
package unnamed;

import static org.junit.Assert.fail;

import com.netwarden.firewall.MainActivity;
import com.netwarden.firewall.ShadowTunBuilder;
import com.netwarden.firewall.vpn.FirewallVpnService;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

/** A session started the way the service starts it, with the tun file read back as packets. */
public class EngineHarness {
    /**
     * Every built packet has APP as its source; LOCAL is the loopback address where the test
     * servers listen.
     */
    public static final byte[] APP = {10, 120, 0, 1};
    public static final byte[] TUNNEL_DNS = {10, 120, 0, 2};
    public static final byte[] LOCAL = {127, 0, 0, 1};

    public final FirewallVpnService service;
    public final SettingsRepository repo;
    public VpnEngine engine;
    /**
     * seen holds parsed packets that awaitPacket has not claimed yet; readOffset is how far into
     * the tun file packets have been parsed, so each read resumes after the last whole packet.
     */
    private final List<Packet> seen = new ArrayList<>();
    private int readOffset;

    /** Sets the settings a test varies (the DNS server is 127.0.0.1) and the block list, before the start. */
    public EngineHarness(boolean blockUnmatched, boolean blockQuic, boolean recordAllowed, boolean clearLog, List<BlockEntry> rules) throws Exception {
        // A fresh tun file per harness means readOffset 0 never re-parses packets left by an
        // earlier test.
        ShadowTunBuilder.tunFile = File.createTempFile("tun", ".bin");
        service = Robolectric.setupService(FirewallVpnService.class);
        repo = MainActivity.repository(service);
        TunnelSettings d = (TunnelSettings) repo.settings.getValue();
        // The copy replaces the live settings before start, so the session reads these flags, this
        // block list and the DNS server 127.0.0.1.
        repo.settings.setValue(TunnelSettings.copy(d, false, blockUnmatched, blockQuic, false, recordAllowed, false, null, clearLog,
                false, 0, "127.0.0.1", null, null, null, null, false, false, 0x1ffff & ~(2 | 4 | 16 | 128 | 1024)));
        repo.blockList.setValue(rules);
    }

    /** A TCP server on 127.0.0.1 that answers each connection with "pong:" + what it read, then closes it. */
    public static ServerSocket pongServer() throws IOException {
        // Port 0 picks a free port, with a backlog of 5. The accept loop runs on a daemon thread,
        // so it never keeps the JVM alive, and it ends when closing the server makes accept throw.
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            try {
                while (true) {
                    try (Socket s = server.accept()) {
                        byte[] buf = new byte[4096];
                        int n = s.getInputStream().read(buf);
                        // Only one read is echoed, of up to 4096 bytes; when the stream ends at
                        // once, read returns -1 and Math.max turns the reply into just "pong:".
                        s.getOutputStream().write(("pong:" + new String(buf, 0, Math.max(n, 0), StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1));
                    }
                }
            } catch (Exception ignored) {
            }
        });
        t.setDaemon(true);
        t.start();
        return server;
    }

    public EngineHarness start(CaptureMode mode) {
        service.startSession(mode);
        // engine is taken from the service after startSession, so send, tick and the await methods
        // all rely on start having run.
        engine = service.engine;
        return this;
    }

    public void stop() {
        if (engine != null) service.stopSession();
    }

    public void send(byte[] packet) {
        // The packet goes onto the engine's queue, not into the tun file; wakeup makes a selector
        // blocked in select return so the engine picks the packet up.
        engine.pendingTasks.add(packet);
        engine.selector.wakeup();
    }

    /** Moves the clock past the engine's 1 s publishing step and lets it run. */
    public void tick(long millis) throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        engine.selector.wakeup();
        // The sleep gives the engine thread real time to run after the wakeup; 60 ms is a fixed
        // allowance, not a signal from the engine.
        Thread.sleep(60);
    }

    public Packet awaitPacket(Predicate<Packet> match) throws Exception {
        // Polls up to 100 times, 30 ms apart, re-reading the tun file each time. A matched packet
        // is removed from seen so a later call cannot return it again; on a timeout, the packets
        // still unclaimed are listed in the failure.
        for (int i = 0; i < 100; i++) {
            readPackets();
            for (Packet p : seen) {
                if (match.test(p)) {
                    seen.remove(p);
                    return p;
                }
            }
            Thread.sleep(30);
        }
        fail("no matching packet in " + seen);
        return null;
    }

    public ConnectionRecord awaitRecord(Predicate<ConnectionRecord> match) throws Exception {
        // Up to 20 ticks of 1.1 s of clock time each, so every tick crosses a 1 s publishing step;
        // the first matching record wins.
        for (int i = 0; i < 20; i++) {
            tick(1100);
            for (Object r : (List) repo.trafficLog.getValue()) {
                if (match.test((ConnectionRecord) r)) return (ConnectionRecord) r;
            }
        }
        fail("no matching record in the log");
        return null;
    }

    public long awaitHits(String entryId) throws Exception {
        for (int i = 0; i < 20; i++) {
            tick(1100);
            for (Object e : (List) repo.blockList.getValue()) {
                // Returns the first positive hit count found for the entry with the given id; a
                // count of 0 keeps the loop polling.
                if (((BlockEntry) e).id.equals(entryId) && ((BlockEntry) e).hitCount > 0) return ((BlockEntry) e).hitCount;
            }
        }
        fail("no hits on " + entryId);
        return 0;
    }

    private void readPackets() throws Exception {
        byte[] all = Files.readAllBytes(ShadowTunBuilder.tunFile.toPath());
        // A whole packet needs at least 20 bytes of header. For IPv4 the length is the 16-bit
        // total length at offset 2. For IPv6 it is the payload length at offset 4 plus the 40-byte
        // fixed header, so a payload length of 32 spans 72 bytes. A packet that is only partly
        // written stops the loop and is parsed on a later read.
        while (readOffset + 20 <= all.length) {
            int version = (all[readOffset] & 0xff) >> 4;
            int length = version == 4 ? Utils.readU16(all, readOffset + 2) : Utils.readU16(all, readOffset + 4) + 40;
            if (readOffset + length > all.length) break;
            seen.add(new Packet(Arrays.copyOfRange(all, readOffset, readOffset + length)));
            readOffset += length;
        }
    }

    public static byte[] tcp(byte[] dst, int srcPort, int dstPort, long seq, long ack, int flags, String data) {
        byte[] bytes = data == null ? null : data.getBytes(StandardCharsets.ISO_8859_1);
        // A null data string gives a null payload of length 0.
        return PacketBuilder.buildTcp(APP, dst, srcPort, dstPort, seq, ack, flags, 65535, bytes, 0, bytes == null ? 0 : bytes.length, 0);
    }

    public static byte[] udp(byte[] dst, int srcPort, int dstPort, byte[] data) {
        return PacketBuilder.buildUdp(srcPort, dstPort, data.length, APP, dst, data);
    }

    /** A packet the engine wrote towards the app. */
    public static final class Packet {
        public final byte[] src;
        public final int protocol, srcPort, dstPort, flags;
        public final long seq, ack;
        public final byte[] payload;

        Packet(byte[] p) {
            // The header is 20 bytes for IPv4 and 40 for IPv6, with no extension headers walked.
            // The source address is at 12..16 or 8..24, and the protocol at byte 9 or at
            // next-header byte 6.
            int h = (p[0] & 0xff) >> 4 == 4 ? 20 : 40;
            src = h == 20 ? Arrays.copyOfRange(p, 12, 16) : Arrays.copyOfRange(p, 8, 24);
            protocol = h == 20 ? p[9] : p[6];
            srcPort = Utils.readU16(p, h);
            dstPort = Utils.readU16(p, h + 2);
            // Protocol 6 is TCP. For anything else, seq, ack and flags stay 0, and the payload
            // starts after an 8-byte UDP-sized header.
            boolean tcp = protocol == 6;
            seq = tcp ? Utils.readU32(p, h + 4) : 0;
            ack = tcp ? Utils.readU32(p, h + 8) : 0;
            flags = tcp ? p[h + 13] & 0xff : 0;
            // The TCP data offset is the upper nibble of byte 12, counted in 32-bit words; for
            // example, 0x50 gives 5 × 4 = 20 header bytes.
            payload = Arrays.copyOfRange(p, tcp ? h + ((p[h + 12] & 0xff) >> 4) * 4 : h + 8, p.length);
        }

        public String text() {
            return new String(payload, StandardCharsets.ISO_8859_1);
        }

        @Override
        public String toString() {
            return "proto " + protocol + " " + srcPort + ">" + dstPort + " flags " + flags + " len " + payload.length;
        }
    }
}
