/*
 * Relays the traffic an Android VPN tunnel captures. Raw IPv4 and IPv6 packets from the tunnel
 * descriptor are parsed in handlePacket. TCP, UDP and DNS traffic is then carried over
 * non-blocking, VPN-protected sockets registered on one selector, and answers are built as packets
 * and written back to the tunnel. TCP is terminated locally: each flow keeps its own sequence
 * numbers, windows and FIN/RST handling, holds back the app's first data until a host is sniffed,
 * and in firewall mode asks the rule engine before connecting. DNS queries to the tunnel's own
 * address are answered with NXDOMAIN when blocked or forwarded otherwise, and the answers fill a
 * domain cache that names later flows. enqueueCommand hands work in through a concurrent queue and
 * a selector wakeup, and publishStats pushes counters, the log and rule hit counts into shared
 * state with compare-and-set loops.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.system.OsConstants;
import android.util.Log;

import com.netwarden.firewall.vpn.FirewallVpnService;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The packet engine behind the tunnel: it relays the tunnel's TCP, UDP and DNS traffic through protected sockets. */
public final class VpnEngine {

    /**
     * Idle limit in milliseconds for UDP flows and for TCP flows where either side has sent FIN;
     * expireIdle uses other limits for the remaining TCP cases.
     */
    private static final long NO_REPLY_TIMEOUT_MS = 60 * 1000L;

    /**
     * Engine-wide counters; publishStats copies them into a TrafficStats snapshot together with
     * the current TCP and UDP flow counts.
     */
    public long packetsIn;
    public long tunnelWrites;
    public long bytesFromApp;
    public long bytesToApp;
    public long newFlows;
    public long blockedFlows;
    public long dnsQueries;
    /**
     * Last block list seen by onBlockListChanged, compared by reference; null until the first
     * call, which only records it.
     */
    public List lastBlockLists;
    public Thread readerThread;
    public Thread engineThread;
    /**
     * Block list the current ruleEngine was built from; getRuleEngine rebuilds the engine when the
     * shared list is a different object.
     */
    public List lastRules;
    public final FirewallVpnService vpnService;
    public final ParcelFileDescriptor tunFd;
    public final CaptureMode mode;
    public final SettingsRepository config;
    public final OwnerResolver ownerResolver;
    public final PermissionChecker permissions;
    /**
     * Settings snapshot taken once in the constructor; this engine instance does not pick up later
     * setting changes.
     */
    public final TunnelSettings tunnelSettings;
    /**
     * Address the app side sees as the tunnel itself. TCP port 53 to it is redirected to
     * dnsServer, and UDP port 53 to it is intercepted as DNS.
     */
    public final byte[] vpnAddress;
    public final InetAddress dnsServer;
    public final FileInputStream tunIn;
    public final FileOutputStream tunOut;
    public final Selector selector;
    public final ConcurrentLinkedQueue pendingTasks;
    /**
     * Filled by enqueueCommand, which also wakes the selector so that a blocked select returns.
     */
    public final ConcurrentLinkedQueue<Command> commandQueue;
    /**
     * Volatile so a stop is seen by any thread calling enqueueCommand or writeToTunnel. Once it is
     * false, commands are dropped and tunnel write errors are not logged.
     */
    public volatile boolean running;
    /**
     * Keyed by flowKey of the app's address and port and the remote address and port, so each app
     * socket maps to one flow; entries are removed by closeTcp and closeUdp.
     */
    public final HashMap<String, TcpFlow> tcpFlows;
    public final HashMap<String, UdpFlow> udpFlows;
    /**
     * Outstanding DNS forwards, one per query; a forward is removed after its reply or after 10
     * seconds without one.
     */
    public final HashSet<DnsForward> dnsForwards;
    public final DomainCache domainCache;
    public final ConnectionLog connectionLog;
    /**
     * Per-rule hit counts gathered by recordConnection since the last publishStats, which adds
     * them to the block list and clears this map.
     */
    public final HashMap<String, Long> ruleHits;
    /**
     * Scratch buffer of the maximum IP packet size, reused by readTcp, receiveUdp and
     * handleDnsReply. Each clears it first, so its contents last for one call only.
     */
    public final ByteBuffer buffer;
    public RuleEngine ruleEngine;
    /**
     * Address:port pairs of incoming connections already logged, so repeated SYN/ACKs from an app
     * produce one record; this class only adds to it.
     */
    public final HashSet<String> incomingSeen;

    public VpnEngine(FirewallVpnService vpnService, ParcelFileDescriptor tunFd, CaptureMode mode,
                     SettingsRepository config, OwnerResolver ownerResolver, PermissionChecker permissions) {
        // Any checked exception raised while building the engine, such as from address parsing or
        // Selector.open, is rethrown unchanged through rethrow, so the constructor declares none.
        try {
            this.vpnService = vpnService;
            this.tunFd = tunFd;
            this.mode = mode;
            this.config = config;
            this.ownerResolver = ownerResolver;
            this.permissions = permissions;
            this.tunnelSettings = (TunnelSettings) config.settings.getValue();
            this.vpnAddress = AddressUtil.parseAddress("10.120.0.2");
            byte[] dnsAddress = AddressUtil.parseAddress(tunnelSettings.dnsServer);
            // When the configured DNS server does not parse, a fixed four-byte fallback is used.
            // getByAddress only accepts arrays of 4 or 16 bytes.
            this.dnsServer = InetAddress.getByAddress(dnsAddress == null ? new byte[]{1, 1, 1, 1} : dnsAddress);
            this.tunIn = new FileInputStream(tunFd.getFileDescriptor());
            this.tunOut = new FileOutputStream(tunFd.getFileDescriptor());
            this.selector = Selector.open();
            this.pendingTasks = new ConcurrentLinkedQueue<>();
            this.commandQueue = new ConcurrentLinkedQueue<>();
            this.running = true;
            this.tcpFlows = new HashMap<>();
            this.udpFlows = new HashMap<>();
            this.dnsForwards = new HashSet<>();
            this.domainCache = new DomainCache((byte) 9);
            // In capture mode with "Clear the log when a capture session starts", the log starts
            // empty instead of from the saved log. startThreads clears the shared log to match.
            List initialLog = mode == CaptureMode.CAPTURE && tunnelSettings.clearLogOnStart
                    ? EmptyItems.INSTANCE : (List) config.trafficLog.getValue();
            // The log is bounded by the configured maximum number of connections; recordConnection
            // trims it when it grows past that.
            this.connectionLog = new ConnectionLog(tunnelSettings.maxConnections, initialLog);
            this.ruleHits = new HashMap<>();
            this.buffer = ByteBuffer.allocate(65535);
            // Starts with an empty rule set. getRuleEngine replaces it once the block list value
            // differs from lastRules, which starts null.
            this.ruleEngine = new RuleEngine(EmptyItems.INSTANCE);
            this.incomingSeen = new HashSet<>();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The reader thread is a daemon, so it does not keep the process alive; the engine thread is
     * not a daemon.
     */
    public final void startThreads() {
        if (mode == CaptureMode.CAPTURE && tunnelSettings.clearLogOnStart) {
            config.trafficLog.replaceState(null, EmptyItems.INSTANCE);
        }
        Thread reader = new Thread(new EngineLoop(this, (byte) 0), "NetWarden-tun-reader");
        reader.setDaemon(true);
        reader.start();
        readerThread = reader;
        Thread engine = new Thread(new EngineLoop(this, (byte) 1), "NetWarden-engine");
        engine.start();
        engineThread = engine;
    }

    /** Queues a command for the engine thread and wakes its selector. */
    public final void enqueueCommand(Command command) {
        // While stopping, commands are dropped instead of queued.
        if (running) {
            commandQueue.add(command);
            // wakeup makes a blocked select return so the new command can be taken; any failure
            // here is ignored.
            try { selector.wakeup(); } catch (Throwable ignored) {}
        }
    }

    /**
     * Same as enqueueCommand.
     */
    public final void post(Command command) { enqueueCommand(command); }

    // ---------------- Packet handling ----------------

    public final void handlePacket(byte[] data) throws UnknownHostException {
        packetsIn++;
        int length = data.length;
        int extensionHeaders = 0;
        IpPacket packet;
        parse:
        {
            // 20 bytes is the minimum IPv4 header; IPv6 needs 40, which is checked below.
            if (length < 20) {
                packet = null;
            } else {
                byte first = data[0];
                // The version is the high nibble of the first byte, e.g. 0x45 gives 4 and 0x60
                // gives 6.
                int version = (first & 0xff) >> 4;
                if (version != 4) {
                    if (version != 6) {
                        packet = null;
                    } else {
                        if (length >= 40) {
                            // The IPv6 payload length at bytes 4–5 plus the 40-byte fixed header
                            // gives the packet end. Bytes past it are ignored, and a payload
                            // length larger than the data drops the packet.
                            int end = Utils.readU16(data, 4) + 40;
                            if (end <= length) {
                                int nextHeader = data[6] & 0xff;
                                int offset = 40;
                                while (true) {
                                    // Hop-by-hop, routing and destination options headers are skipped, at most 8 of them
                                    if (nextHeader == 0 || nextHeader == 43 || nextHeader == 60) {
                                        int count = extensionHeaders + 1;
                                        if (extensionHeaders < 8) {
                                            // Each extension header needs at least 8 bytes. Its
                                            // length byte counts 8-byte units beyond the first, so
                                            // a length byte of 1 skips 16 bytes.
                                            if (offset + 8 > end) {
                                                break;
                                            }
                                            nextHeader = data[offset] & 0xff;
                                            offset += ((data[offset + 1] & 0xff) + 1) * 8;
                                            extensionHeaders = count;
                                            continue;
                                        }
                                    }
                                    // Fragment headers (44) are not handled
                                    if (nextHeader != 44 && offset <= end) {
                                        byte[] src = ArrayUtil.copyRange(data, 8, 24);
                                        byte[] dst = ArrayUtil.copyRange(data, 24, 40);
                                        packet = new IpPacket(nextHeader, offset, end - offset, data, src, dst);
                                        break parse;
                                    }
                                    // Leaving the loop here means a fragment header, a header past
                                    // end, or an extension header too short to read, and the
                                    // packet is dropped.
                                    break;
                                }
                            }
                        }
                        packet = null;
                    }
                } else {
                    // IHL is the low nibble in 32-bit words, e.g. 0x45 gives a 20-byte header.
                    int headerLength = (first & 0xf) * 4;
                    if (headerLength >= 20 && length >= headerLength) {
                        // The total length at bytes 2–3 bounds the payload, so padding after it in
                        // data is ignored.
                        int totalLength = Utils.readU16(data, 2);
                        if (totalLength >= headerLength && totalLength <= length) {
                            int fragment = Utils.readU16(data, 6);
                            // Fragments (more-fragments flag or a non-zero offset) are dropped
                            if ((fragment & 0x2000) == 0 && (fragment & 0x1fff) == 0) {
                                // Protocol is byte 9 and the addresses are bytes 12–16 and 16–20.
                                // The payload is the total length minus the header, e.g. 60 − 20 =
                                // 40 bytes of TCP.
                                int protocol = data[9] & 0xff;
                                byte[] src = ArrayUtil.copyRange(data, 12, 16);
                                byte[] dst = ArrayUtil.copyRange(data, 16, 20);
                                packet = new IpPacket(protocol, headerLength, totalLength - headerLength, data, src, dst);
                            } else {
                                packet = null;
                            }
                        } else {
                            packet = null;
                        }
                    } else {
                        packet = null;
                    }
                }
            }
        }
        if (packet == null) return;

        byte[] dst = packet.dst;
        byte[] src = packet.src;
        int offset = packet.payloadOffset;
        int payloadLength = packet.payloadLength;
        byte[] raw = packet.raw;
        int protocol = packet.protocol;
        if (protocol != 1) {
            if (protocol == 6) {
                handleTcpSegment(packet, dst, src, offset, payloadLength, raw);
                return;
            }
            if (protocol == 17) {
                handleUdpDatagram(dst, src, offset, payloadLength, raw);
                return;
            }
            if (protocol != 58) return;
        }
        // Only ICMP and ICMPv6 reach here. Multicast and broadcast destinations are not logged.
        if (isMulticast(dst)) return;
        // No socket lookup is done for ICMP; -1 is passed to resolveOwner in place of a found
        // connection.
        OwnerInfo owner = ownerResolver.resolveOwner(-1);
        String host = domainCache.lookup(dst);
        // The source is marked DNS only when the cache knows a name for the address.
        recordConnection(Protocol.ICMP, owner, dst, 0, host, domainCache.lookup(dst) == null ? null : FlowSource.DNS,
                null, FlowVerdict.FAILED, null, "Ping (ICMP) is recorded but not forwarded by the VPN.", null);
    }

    /**
     * Handles one TCP segment from the app. Without a flow, a bare SYN opens one: DNS is
     * redirected, rules are checked and a protected socket is opened. A SYN/ACK is logged as an
     * incoming connection, a RST is ignored and anything else is reset. With a flow, RST,
     * retransmitted SYN, ACK, in-order data and FIN are handled in that order, then selector
     * interest is updated and a full close is checked.
     */
    private void handleTcpSegment(IpPacket packet, byte[] dst, byte[] src, int offset, int payloadLength, byte[] raw)
            throws UnknownHostException {
        TcpSegment segment;
        int headerLength;
        // Data offset is the high nibble of byte 12 in 32-bit words; it must cover the 20-byte
        // header and fit inside the IP payload.
        if (payloadLength >= 20 && (headerLength = ((raw[offset + 12] & 0xff) >> 4) * 4) >= 20
                && headerLength <= payloadLength) {
            int optionPos = offset + 20;
            int dataStart = offset + headerLength;
            Integer mss = null;
            // Options are walked only to find the maximum segment size. A malformed length or an
            // option running past the header stops the walk, keeping whatever was found.
            while (optionPos < dataStart) {
                int kind = raw[optionPos] & 0xff;
                if (kind == 0) break; // end of the option list
                if (kind == 1) { // no-operation
                    optionPos++;
                    continue;
                }
                int lengthPos = optionPos + 1;
                if (lengthPos >= dataStart) break;
                int optionStart = optionPos;
                int optionLength = raw[lengthPos] & 0xff;
                // A length below 2 would not advance optionPos, so the walk stops instead.
                if (optionLength < 2) break;
                optionPos = optionStart + optionLength;
                if (optionPos > dataStart) break;
                if (kind == 2 && optionLength == 4) { // maximum segment size
                    mss = Utils.readU16(raw, optionStart + 2);
                }
            }
            int srcPort = Utils.readU16(raw, offset);
            int dstPort = Utils.readU16(raw, offset + 2);
            // Sequence and acknowledgment numbers are unsigned 32-bit values held in longs; all
            // arithmetic on them below is masked with 0xffffffff.
            long seq = Utils.readU32(raw, offset + 4);
            long ack = Utils.readU32(raw, offset + 8);
            // Flag bits used here: 1 FIN, 2 SYN, 4 RST, 16 ACK.
            int flags = raw[offset + 13] & 0xff;
            int window = Utils.readU16(raw, offset + 14);
            segment = new TcpSegment(srcPort, dstPort, seq, ack, flags, window, dataStart, payloadLength - headerLength, mss);
        } else {
            segment = null;
        }
        if (segment == null) return;

        int srcPort = segment.srcPort;
        int window = segment.window;
        long seq = segment.seq;
        int dstPort = segment.dstPort;
        // The app endpoint comes first in the key, matching how the flow was stored.
        String sourceKey = flowKey(src, srcPort, dst, dstPort);
        TcpFlow flow = tcpFlows.get(sourceKey);

        if (flow == null) {
            // A RST for an unknown flow needs no answer.
            if (segment.hasFlag(4)) return;
            // Only a SYN without ACK opens a new flow.
            if (segment.hasFlag(2) && !segment.hasFlag(16)) {
                // The owning app is resolved before any decision because rules can match on its
                // package name.
                OwnerInfo owner = ownerResolver.resolveOwner(ownerResolver.findConnection(
                        OsConstants.IPPROTO_TCP, src, segment.srcPort, dst, segment.dstPort));
                InetSocketAddress socketDst = new InetSocketAddress(InetAddress.getByAddress(dst), dstPort);
                // Connections to the tunnel's own address are accepted only on port 53, where they
                // are relayed to the real DNS server; other ports are reset.
                if (Arrays.equals(dst, vpnAddress)) {
                    if (dstPort != 53) { sendReset(packet, segment); return; }
                    socketDst = new InetSocketAddress(dnsServer, 53);
                }
                newFlows++;
                flow = new TcpFlow(sourceKey, src, segment.srcPort, dst, segment.dstPort, socketDst, owner);
                // The app's SYN uses one sequence number, so the next expected byte is its ISN
                // plus 1, masked so that 0xFFFFFFFF wraps to 0.
                flow.rcvNext = seq + 1L & 0xffffffffL;
                flow.remoteWindow = window;
                Integer mss = segment.mss;
                // Without an MSS option the TCP default of 536 is used. The value is capped at
                // 1400, e.g. an app announcing 1460 gets segments of at most 1400 bytes.
                flow.mss = Math.min(mss != null ? mss.intValue() : 536, 1400);

                String cached = domainCache.lookup(dst);
                if (cached != null) { flow.host = cached; flow.source = FlowSource.DNS; }

                // Early check with only the IP and any cached name. It passes false rather than
                // blockUnmatched, so only a rule that already matches refuses here; applyPolicy
                // runs the full check once the host is sniffed.
                if (mode == CaptureMode.FIREWALL) {
                    MatchResult pre = getRuleEngine().evaluate(
                            new RuleQuery(dst, flow.host, flow.url, owner.packageName), false);
                    if (pre.blocked) {
                        flow.policyApplied = true;
                        flow.recordId = recordConnection(Protocol.TCP, owner, dst, segment.dstPort,
                                flow.host, flow.source, null, FlowVerdict.BLOCKED, pre, "Refused before connecting", null);
                        sendReset(packet, segment);
                        return;
                    }
                }

                // The ISN is set before the socket opens because sendSynAck, reached from either
                // connect path, sends it.
                flow.nextSeq = flow.initialSeq = Clock.isnSource.nextIsn();
                // Stored before connecting so that failConnect, through closeTcp, finds and
                // removes the flow if opening fails.
                tcpFlows.put(sourceKey, flow);
                try {
                    SocketChannel channel = SocketChannel.open();
                    flow.channel = channel;
                    channel.configureBlocking(false);
                    // protect keeps this socket's own traffic out of the tunnel; without it the
                    // relayed connection would be routed back into the VPN.
                    if (!vpnService.protect(channel.socket())) {
                        throw new IOException("Could not protect the socket");
                    }
                    // A non-blocking connect can complete at once; the SYN/ACK then goes out now
                    // and updateInterest sets the real interest. Otherwise OP_CONNECT lets
                    // handleKey finish the connect later.
                    if (channel.connect(socketDst)) {
                        flow.key = channel.register(selector, 0, flow);
                        sendSynAck(flow, false);
                        updateInterest(flow);
                        return;
                    }
                    flow.key = channel.register(selector, SelectionKey.OP_CONNECT, flow);
                } catch (Exception e) {
                    String message = e.getMessage();
                    failConnect(flow, "Could not connect: " + (message != null ? message : e.getClass().getSimpleName()));
                }
                return;
            }
            if (segment.hasFlag(2) && segment.hasFlag(16)) {
                // A SYN/ACK from an app answers an incoming connection, which cannot pass through the VPN;
                // it is recorded once per address and port.
                String inboundKey = AddressUtil.formatAddress(dst) + ":" + srcPort;
                // add returns false for a key already seen, so the record is written only once.
                if (!incomingSeen.add(inboundKey)) return;
                OwnerInfo inboundOwner = ownerResolver.resolveOwner(ownerResolver.findConnection(
                        OsConstants.IPPROTO_TCP, src, segment.srcPort, dst, segment.dstPort));
                // srcPort here is the app's listening port, and it is logged as the remote port.
                recordConnection(Protocol.TCP, inboundOwner, dst, segment.srcPort,
                        domainCache.lookup(dst), null, null, FlowVerdict.FAILED, null,
                        "Incoming connection to port " + srcPort + " on this phone. "
                                + "Incoming connections cannot pass through a VPN. Turn off "
                                + "\"Capture local network traffic\" in Settings, exclude this app from the tunnel, "
                                + "or use the local relay to record incoming connections.", null);
                return;
            }
            // Any other segment for an unknown flow, such as data for a flow already closed, is
            // answered with a reset.
            sendReset(packet, segment);
            return;
        }

        // Every segment on a known flow refreshes the idle timer used by expireIdle.
        flow.lastActivity = SystemClock.elapsedRealtime();
        if (segment.hasFlag(4)) {
            closeTcp(flow, false, "ended by the app (reset)");
            return;
        }
        if (segment.hasFlag(2)) {
            // A retransmitted SYN: answer with our SYN/ACK again.
            if (flow.synAcked && flow.nextSeq == (flow.initialSeq + 1L & 0xffffffffL)) {
                sendSynAck(flow, true);
            }
            return;
        }

        if (segment.hasFlag(16)) {
            long ack = segment.ack;
            // Modular distance from the oldest unacknowledged byte; 1 to 2^31−1 means the ack
            // moves forward. E.g. sndUna 0xFFFFFFF0 and ack 0x10 give 32 and are accepted, while
            // an old ack gives a huge value and is ignored.
            long advance = ack - flow.sndUna & 0xffffffffL;
            if (1L <= advance && advance < 2147483648L) {
                flow.sndUna = ack;
            }
            // The app's advertised window limits how much readTcp may send to it next.
            flow.remoteWindow = window;
        }

        int dataLength = segment.payloadLength;
        if (dataLength > 0) {
            long expected = flow.rcvNext;
            // Out-of-order or repeated data is dropped, not buffered.
            if (seq != expected) {
                sendWindowUpdate(flow); // re-acknowledge the expected sequence so the app retransmits in order
                return;
            }
            long n = dataLength;
            flow.rcvNext = expected + n & 0xffffffffL;
            // pendingOut feeds flushTcpStats; totalOut feeds the closing summary.
            flow.pendingOut += n;
            flow.totalOut += n;
            bytesFromApp += n;
            int dataStart = segment.payloadOffset;

            sniff:
            {
                // Before the policy is decided, data is held in pendingData and not sent, so
                // nothing reaches the server until the host-based rules have run.
                if (!flow.policyApplied) {
                    byte[] pending = flow.pendingData;
                    if (pending == null) pending = new byte[0];
                    byte[] chunk = ArrayUtil.copyRange(raw, dataStart, dataStart + dataLength);
                    byte[] merged = Arrays.copyOf(pending, pending.length + chunk.length);
                    System.arraycopy(chunk, 0, merged, pending.length, chunk.length);
                    flow.pendingData = merged;
                    flow.segmentCount++;
                    HostResult parsed = HostExtractor.parseHost(merged, merged.length);
                    // HostPending means the parser needs more bytes before it can answer.
                    if (parsed.equals(HostPending.INSTANCE)) {
                        // Wait for more data before deciding, up to 8 segments or 16 KiB
                        if (flow.segmentCount < 8 && merged.length < 16384) {
                            break sniff;
                        }
                    } else if (parsed instanceof HostFound) {
                        HostFound found = (HostFound) parsed;
                        String host = found.host;
                        // A blank host keeps any host from the DNS cache. The url is taken
                        // as returned.
                        if (StringUtil.isBlank(host)) {
                            host = null;
                        }
                        if (host != null) {
                            flow.host = host;
                            flow.source = found.source;
                        }
                        flow.url = found.url;
                    } else if (!parsed.equals(HostUnknown.INSTANCE)) {
                        Failures.reportUnexpected();
                        return;
                    }
                    // Reached when a host was found, the data is not recognised, or the wait
                    // limits were hit. After this the flow's data goes straight to queueData.
                    applyPolicy(flow);
                    // applyPolicy may have blocked and closed the flow, in which case the held
                    // data is discarded.
                    if (!flow.closed) {
                        byte[] backlog = flow.pendingData;
                        flow.pendingData = null;
                        if (backlog != null && backlog.length != 0) queueData(flow, backlog);
                    }
                } else {
                    queueData(flow, ArrayUtil.copyRange(raw, dataStart, dataStart + dataLength));
                }
            }
            // A flow closed by a block has already been reset, so no acknowledgment follows.
            if (flow.closed) return;
            // Acknowledges the data and advertises the window left after queueing.
            sendWindowUpdate(flow);
        }

        if (segment.hasFlag(1)) {
            // The FIN's sequence number follows the segment's data, e.g. seq 1000 with 50 bytes
            // gives 1050. It is taken only if it equals rcvNext, i.e. all earlier data has
            // arrived.
            long finSeq = seq + dataLength & 0xffffffffL;
            if (!flow.appFin && finSeq == flow.rcvNext) {
                // A FIN uses one sequence number.
                flow.rcvNext = flow.rcvNext + 1L & 0xffffffffL;
                flow.appFin = true;
                // A FIN before any decisive data decides the policy now, since no more data will
                // come to identify the host, and queues the data held back while sniffing.
                if (!flow.policyApplied) applyPolicy(flow);
                if (flow.closed) return;
                if (flow.pendingData != null) { queueData(flow, flow.pendingData); flow.pendingData = null; }
                sendWindowUpdate(flow);
                // Once the queue is empty, drainWrites shuts down the socket's output, passing the
                // app's FIN on to the server.
                drainWrites(flow);
                if (flow.closed) return;
            } else if (flow.appFin) {
                sendWindowUpdate(flow); // a repeated FIN; re-acknowledge it
            }
        }
        // Interest is recomputed because the ack or window update may let reading from the server
        // resume.
        updateInterest(flow);
        maybeClose(flow);
    }

    /**
     * Handles one UDP datagram from the app. DNS queries to the tunnel's own address are parsed,
     * then answered or forwarded. Other unicast datagrams go out through one protected socket per
     * app flow, which is created on first use with its verdict logged once.
     */
    private void handleUdpDatagram(byte[] dst, byte[] src, int offset, int payloadLength, byte[] raw) {
        UdpHeader udp;
        int udpLength;
        if (payloadLength >= 8 && (udpLength = Utils.readU16(raw, offset + 4)) >= 8) {
            int srcPort = Utils.readU16(raw, offset);
            int dstPort = Utils.readU16(raw, offset + 2);
            // The data length is the smaller of the UDP length field and the IP payload, minus the
            // 8-byte header; e.g. a length field of 100 in an 80-byte payload gives 72.
            udp = new UdpHeader(srcPort, dstPort, offset + 8, Math.min(udpLength, payloadLength) - 8);
        } else {
            udp = null;
        }
        if (udp == null) return;

        int dstPort = udp.dstPort;
        int dataLength = udp.dataLength;
        int dataOffset = udp.dataOffset;

        // DNS interception for the tunnel's own DNS server address.
        if (dstPort == 53 && Arrays.equals(dst, vpnAddress)) {
            DnsQuestion question;
            // Accepted only as a query: it needs the 12-byte header, the QR bit (0x8000 of the
            // flags word) clear, and a question count of at least 1.
            if (dataLength >= 12 && (Utils.readU16(raw, dataOffset + 2) & 0x8000) == 0
                    && Utils.readU16(raw, dataOffset + 4) >= 1) {
                // Reads the first question name after the header; the result pairs the name with
                // the offset just past it.
                ValuePair name = DnsParser.readName(raw, dataOffset, dataLength, dataOffset + 12);
                if (name != null) {
                    String questionName = (String) name.first;
                    int nameEnd = ((Number) name.second).intValue();
                    // The question ends 4 bytes after the name, holding QTYPE and QCLASS; a name
                    // that leaves no room for them is rejected.
                    int questionEnd = nameEnd + 4;
                    if (questionEnd <= dataOffset + dataLength) {
                        int id = Utils.readU16(raw, dataOffset);
                        String lower = questionName.toLowerCase(Locale.ROOT);
                        // Names are compared lower-case without trailing dots, e.g. Example.COM.
                        // becomes example.com.
                        String trimmed = StringUtil.trimEnd(lower, '.');
                        int type = Utils.readU16(raw, nameEnd);
                        question = new DnsQuestion(id, type, questionEnd, trimmed);
                    } else {
                        question = null;
                    }
                } else {
                    question = null;
                }
            } else {
                question = null;
            }
            if (question == null) return;
            dnsQueries++;
            OwnerInfo owner = ownerResolver.resolveOwner(ownerResolver.findConnection(
                    OsConstants.IPPROTO_UDP, src, udp.srcPort, dst, udp.dstPort));
            MatchResult preMatch = null;
            if (mode == CaptureMode.FIREWALL) {
                // As in the TCP pre-check, blockUnmatched is not applied to DNS lookups, so only a
                // matching rule leads to NXDOMAIN.
                preMatch = getRuleEngine().evaluate(
                        new RuleQuery(null, question.name, null, owner.packageName), false);
            }
            boolean block = preMatch != null && preMatch.blocked;
            // Whether the query is blocked or forwarded, it is logged against the real DNS server
            // on port 53, with the query type as its connection type.
            byte[] serverAddress = dnsServer.getAddress();
            String recordId = recordConnection(Protocol.DNS, owner, serverAddress, 53,
                    question.name, FlowSource.DNS, null,
                    block ? FlowVerdict.BLOCKED : FlowVerdict.ALLOWED, preMatch,
                    block ? "Answered with \"no such domain\"" : null, recordConnectionTypeName(question.type));
            if (block) {
                // Answers with NXDOMAIN: response flag set, opcode and RD kept, RA set, RCODE 3, no records
                byte[] reply = ArrayUtil.copyRange(raw, dataOffset, question.end);
                byte flags = reply[2];
                reply[2] = (byte) (flags & 1 | (flags & 0x78 | 0x80));
                reply[3] = (byte) 0x83;
                // QDCOUNT is set to 1, and bytes 6–11 clear the answer, authority and additional
                // counts to match the single question kept.
                Utils.writeU16(reply, 4, 1);
                for (int i = 6; i < 12; i++) reply[i] = 0;
                // The answer comes from port 53 on the tunnel address and goes back to the app's
                // source port, so it pairs with the app's query.
                writeToTunnel(PacketBuilder.buildUdp(53, udp.srcPort, reply.length, dst, src, reply));
                return;
            }
            // Forwards the query to the real DNS server through a protected socket; the reply arrives on the selector.
            DatagramChannel channel = null;
            try {
                channel = DatagramChannel.open();
                channel.configureBlocking(false);
                if (!vpnService.protect(channel.socket())) {
                    throw new IOException("Could not protect the socket");
                }
                // connect fixes the peer, so the later read in handleDnsReply only receives
                // datagrams from the DNS server.
                channel.connect(new InetSocketAddress(dnsServer, 53));
                channel.write(ByteBuffer.wrap(raw, dataOffset, dataLength));
                // Each query gets its own socket, and the reply is matched to the app through the
                // DnsForward attached to the key, not by the DNS id.
                DnsForward forward = new DnsForward(src, udp.srcPort, question, channel, recordId);
                forward.key = channel.register(selector, SelectionKey.OP_READ, forward);
                dnsForwards.add(forward);
            } catch (Exception e) {
                // On failure the query gets no answer, and the channel is closed so nothing stays
                // open.
                if (channel != null) try { channel.close(); } catch (Throwable ignored) {}
                Log.d("NetWarden", "DNS forward failed: " + e.getMessage());
            }
            return;
        }

        if (isMulticast(dst)) {
            return; // multicast/broadcast over non-DNS; NetWarden does not forward it
        }
        // The same key layout as TCP, app endpoint first.
        String sourceKey = flowKey(src, udp.srcPort, dst, dstPort);
        UdpFlow flow = udpFlows.get(sourceKey);
        if (flow == null) {
            OwnerInfo owner = ownerResolver.resolveOwner(ownerResolver.findConnection(
                    OsConstants.IPPROTO_UDP, src, udp.srcPort, dst, udp.dstPort));
            newFlows++;
            String host = domainCache.lookup(dst);
            FlowSource source = host != null ? FlowSource.DNS : null;
            // checkBlocked makes the block decision. When it does not block, the match is still
            // looked up so the log can show which rule allowed the flow.
            ValuePair blockInfo = checkBlocked(dst, dstPort, owner);
            MatchResult preMatch = blockInfo != null ? (MatchResult) blockInfo.first : null;
            if (preMatch == null) {
                preMatch = mode == CaptureMode.FIREWALL
                        ? matchRule(new RuleQuery(dst, host, null, owner.packageName)) : null;
            }
            flow = new UdpFlow(sourceKey, src, udp.srcPort, dst, udp.dstPort, owner);
            // Blocked flows stay in the map without a socket, so later datagrams are dropped
            // silently and the verdict is logged only once.
            flow.blocked = blockInfo != null;
            flow.recordId = recordConnection(Protocol.UDP, owner, dst, udp.dstPort, host, source, null,
                    flow.blocked ? FlowVerdict.BLOCKED : FlowVerdict.ALLOWED, preMatch,
                    blockInfo != null ? (String) blockInfo.second : null, null);
            udpFlows.put(sourceKey, flow);
            if (!flow.blocked) openUdpSocket(flow);
        }
        flow.lastActivity = SystemClock.elapsedRealtime();
        if (flow.blocked) return;
        DatagramChannel channel = flow.channel;
        // A null channel means the socket could not be opened, which openUdpSocket has logged.
        if (channel == null) return;
        long n = dataLength;
        flow.pendingOut += n;
        flow.totalOut += n;
        bytesFromApp += n;
        try {
            // send on an unconnected channel addresses each datagram to the flow's remote address.
            channel.send(ByteBuffer.wrap(raw, dataOffset, dataLength), flow.remoteAddress);
        } catch (IOException e) {
            String message = e.getMessage();
            closeUdp(flow, "could not send to the server: " + (message != null ? message : e.getClass().getSimpleName()));
        }
    }

    /** True for IPv4 multicast, the IPv4 broadcast address and IPv6 multicast. */
    private static boolean isMulticast(byte[] addr) {
        if (addr.length == 4) {
            int first = addr[0] & 0xFF;
            // 224–239 is the IPv4 multicast range. The loop then tests for the limited broadcast
            // address, where every byte is 0xFF (-1 as a signed byte).
            if (first >= 224 && first < 240) return true;
            for (byte part : addr) {
                if (part != -1) return false;
            }
            return true;
        }
        // IPv6 multicast addresses start with 0xFF; arrays of any other length are not treated as
        // multicast.
        return addr.length == 16 && addr[0] == -1;
    }

    /**
     * Maps a DNS QTYPE to its mnemonic for the log; unknown types become TYPE plus the number,
     * e.g. 99 gives TYPE99.
     */
    private static String recordConnectionTypeName(int type) {
        switch (type) {
            case 1: return "A";
            case 2: return "NS";
            case 5: return "CNAME";
            case 6: return "SOA";
            case 12: return "PTR";
            case 28: return "AAAA";
            case 33: return "SRV";
            case 255: return "ANY";
            case 15: return "MX";
            case 16: return "TXT";
            case 64: return "SVCB";
            case 65: return "HTTPS";
            default: return "TYPE" + type;
        }
    }

    // ---------------- TCP ----------------

    public final void applyPolicy(TcpFlow flow) {
        OwnerInfo owner = flow.owner;
        byte[] remote = flow.remoteIp;
        if (flow.policyApplied) return;
        flow.policyApplied = true;
        MatchResult pre = matchRule(new RuleQuery(remote, flow.host, flow.url, owner.packageName));
        if (pre != null && pre.blocked) {
            flow.recordId = recordConnection(Protocol.TCP, owner, remote, flow.remotePort,
                    flow.host, flow.source, flow.url, FlowVerdict.BLOCKED, pre, null, null);
            closeTcp(flow, true, "blocked");
            return;
        }
        flow.recordId = recordConnection(Protocol.TCP, owner, remote, flow.remotePort,
                flow.host, flow.source, flow.url, FlowVerdict.ALLOWED, pre, null, null);
    }

    /**
     * Appends data for the server and tries to write it at once. queuedBytes shrinks the window
     * advertised to the app until the data is written.
     */
    public final void queueData(TcpFlow flow, byte[] data) {
        flow.writeQueue.addLast(ByteBuffer.wrap(data));
        flow.queuedBytes += data.length;
        drainWrites(flow);
    }

    /**
     * Recomputes selector interest from flow state, which gives back-pressure in both directions.
     * Reading from the server pauses when the app's window is used up or the server has finished,
     * and writing is wanted only while data is queued. Before the connect completes, only
     * OP_CONNECT is set.
     */
    public static void updateInterest(TcpFlow flow) {
        SelectionKey key = flow.key;
        if (key == null || !key.isValid() || flow.closed) return;
        int ops;
        if (!flow.connected) {
            ops = SelectionKey.OP_CONNECT;
        } else {
            // Bytes sent to the app but not yet acknowledged, modulo 2^32; e.g. nextSeq 5000 and
            // sndUna 2000 give 3000, so an app window of 3000 stops reading.
            int inFlight = (int) (flow.nextSeq - flow.sndUna & 0xffffffffL);
            if (!flow.remoteFin && flow.remoteWindow - inFlight > 0) {
                ops = SelectionKey.OP_READ;
            } else {
                ops = 0;
            }
            if (!flow.writeQueue.isEmpty()) ops |= SelectionKey.OP_WRITE;
        }
        try {
            // Ops are set only when they differ, and a key cancelled in the meantime is ignored.
            if (key.interestOps() != ops) key.interestOps(ops);
        } catch (CancelledKeyException ignored) {}
    }

    /**
     * Writes queued data to the server until the queue empties or the socket buffer fills. Once
     * everything is written and the app has sent FIN, it half-closes the output. A write error
     * resets the flow.
     */
    public final void drainWrites(TcpFlow flow) {
        SocketChannel ch = flow.channel;
        // Until the connect completes, data stays queued; a later call drains it.
        if (ch == null || !flow.connected || flow.closed) return;
        try {
            while (!flow.writeQueue.isEmpty()) {
                ByteBuffer b = (ByteBuffer) flow.writeQueue.first();
                // write returns the bytes accepted, which may be fewer than remain, so the buffer
                // stays at the head for the next OP_WRITE.
                flow.queuedBytes -= ch.write(b);
                if (b.hasRemaining()) break; // socket buffer full; wait for OP_WRITE
                flow.writeQueue.removeFirst();
            }
            if (flow.writeQueue.isEmpty() && flow.appFin && !flow.outputShutdown) {
                ch.shutdownOutput();
                flow.outputShutdown = true;
            }
        } catch (IOException e) {
            String message = e.getMessage();
            closeTcp(flow, true, "could not send to the server: " + (message != null ? message : e.getClass().getSimpleName()));
            return;
        }
        // A window that fell below 8 KiB is announced again only once at least 16 KiB is free,
        // e.g. when queuedBytes drops to 49151 or less, not after every write.
        if (flow.windowUpdatePending && windowSize(flow) >= 16384) {
            flow.windowUpdatePending = false;
            sendWindowUpdate(flow);
        }
        updateInterest(flow);
    }

    /**
     * Logs a FAILED record with the reason unless a verdict was already logged, then resets the
     * app's connection.
     */
    public final void failConnect(TcpFlow flow, String reason) {
        if (!flow.policyApplied) {
            flow.policyApplied = true;
            flow.recordId = recordConnection(Protocol.TCP, flow.owner, flow.remoteIp, flow.remotePort,
                    flow.host, flow.source, flow.url, FlowVerdict.FAILED, null, reason, null);
        }
        closeTcp(flow, true, reason);
    }

    /**
     * Dispatches selector readiness for a TCP flow. A completed connect sends the SYN/ACK to the
     * app, and only then is the flow connected. Otherwise writes are drained before reads, and
     * reading is skipped if draining closed the flow. An IOException counts as a connect failure
     * before connection and resets the flow afterwards.
     */
    public final void handleKey(TcpFlow flow, SelectionKey key) {
        try {
            if (key.isValid() && key.isConnectable()) {
                SocketChannel ch = flow.channel;
                // When finishConnect returns false, OP_CONNECT stays set and the connect is tried
                // again on the next readiness.
                if (ch != null && ch.finishConnect()) {
                    sendSynAck(flow, false);
                    updateInterest(flow);
                }
                return;
            }
            if (key.isValid() && key.isWritable()) drainWrites(flow);
            if (!flow.closed && key.isValid() && key.isReadable()) readTcp(flow);
        } catch (IOException e) {
            if (!flow.connected) {
                String message = e.getMessage();
                // A null message before connecting is reported as refused.
                if (message == null) message = "connection refused";
                failConnect(flow, "Could not connect: " + message);
            } else {
                String message = e.getMessage();
                if (message == null) message = e.getClass().getSimpleName();
                closeTcp(flow, true, "network error: " + message);
            }
        }
    }

    /**
     * Reads from the server no more bytes than the app's window allows and sends them to the app
     * as ACK|PSH segments (flags 24), each no larger than the flow's MSS. End of stream from the
     * server becomes a FIN|ACK (flags 17) to the app. If the server speaks first, the policy is
     * decided here with whatever host is known, and held app data is queued.
     */
    public final void readTcp(TcpFlow flow) throws IOException {
        byte[] appIp = flow.appIp;
        byte[] remoteIp = flow.remoteIp;
        if (!flow.policyApplied) {
            applyPolicy(flow);
            if (flow.closed) return;
            byte[] data = flow.pendingData;
            if (data != null && data.length != 0) queueData(flow, data);
            flow.pendingData = null;
        }
        int inFlight = (int) (flow.nextSeq - flow.sndUna & 0xffffffffL);
        // Room left in the app's advertised window, e.g. 65535 advertised with 60000
        // unacknowledged leaves 5535 bytes to read.
        int window = flow.remoteWindow - inFlight;
        if (window <= 0) {
            updateInterest(flow);
            return;
        }
        SocketChannel ch = flow.channel;
        if (ch == null) return;
        ByteBuffer b = buffer;
        b.clear();
        // The read is capped at the window and at the buffer's 65535 bytes.
        b.limit(Math.min(window, b.capacity()));
        int n = ch.read(b);
        flow.lastActivity = SystemClock.elapsedRealtime();
        if (n < 0) {
            flow.remoteFin = true;
            writeToTunnel(PacketBuilder.buildTcp(remoteIp, appIp, flow.remotePort, flow.appPort,
                    flow.nextSeq, flow.rcvNext, 17, windowSize(flow), null, 0, 0, 0x0F00));
            // A FIN uses one sequence number, so nextSeq moves past it; maybeClose then waits for
            // the app to acknowledge it.
            flow.nextSeq = flow.nextSeq + 1L & 0xffffffffL;
            updateInterest(flow);
            maybeClose(flow);
            return;
        }
        if (n == 0) return;
        b.flip();
        byte[] data = new byte[n];
        b.get(data);
        long count = n;
        flow.pendingIn += count;
        flow.totalIn += count;
        bytesToApp += count;
        int size;
        // Splits the data into MSS-sized segments, e.g. 3000 bytes with an MSS of 1400 go out as
        // 1400, 1400 and 200, with nextSeq advanced by each size.
        for (int offset = 0; offset < n; offset += size) {
            size = Math.min(flow.mss, n - offset);
            writeToTunnel(PacketBuilder.buildTcp(remoteIp, appIp, flow.remotePort, flow.appPort,
                    flow.nextSeq, flow.rcvNext, 24, windowSize(flow), data, offset, size, 0x0100));
            flow.nextSeq = flow.nextSeq + size & 0xffffffffL;
        }
        updateInterest(flow);
    }

    /**
     * Sends SYN|ACK (flags 18) with our ISN, acknowledging the app's SYN. On the first send,
     * nextSeq and sndUna move past the SYN and the flow is marked connected; a retransmission
     * changes no state.
     */
    public final void sendSynAck(TcpFlow flow, boolean retransmission) {
        writeToTunnel(PacketBuilder.buildTcp(flow.remoteIp, flow.appIp, flow.remotePort, flow.appPort,
                flow.initialSeq, flow.rcvNext, 18, windowSize(flow), null, 0, 0, 0x0E00));
        if (!retransmission) {
            flow.sndUna = flow.nextSeq = flow.initialSeq + 1L & 0xffffffffL;
            flow.synAcked = true;
            flow.connected = true;
        }
    }

    /**
     * Sends a bare ACK (flags 16) with the current rcvNext and window. A window under 8 KiB sets
     * windowUpdatePending so that drainWrites announces it once it has reopened.
     */
    public final void sendWindowUpdate(TcpFlow flow) {
        int window = windowSize(flow);
        if (window < 8 * 1024) flow.windowUpdatePending = true;
        writeToTunnel(PacketBuilder.buildTcp(flow.remoteIp, flow.appIp, flow.remotePort, flow.appPort,
                flow.nextSeq, flow.rcvNext, 16, window, null, 0, 0, 0x0F00));
    }

    /**
     * Window advertised to the app is 65535 minus the bytes queued for the server, clamped to
     * 0..65535; e.g. 20000 queued gives 45535. 65535 is the largest value the unscaled 16-bit
     * header field holds.
     */
    public static int windowSize(TcpFlow flow) {
        return Utils.clamp(65535 - flow.queuedBytes, 0, 65535);
    }

    /**
     * Builds a RST for a segment that has no flow. If the segment carried ACK, the RST uses that
     * ack as its sequence number (flags 4). Otherwise it is RST|ACK (flags 20) with sequence 0,
     * acknowledging the data length plus one each for SYN and FIN; e.g. a SYN with seq 1000 and no
     * data gets ack 1001.
     */
    public final void sendReset(IpPacket request, TcpSegment t) {
        byte[] packet;
        if (t.hasFlag(16)) {
            packet = PacketBuilder.buildTcp(request.dst, request.src, t.dstPort, t.srcPort,
                    t.ack, 0L, 4, 0, null, 0, 0, 0x0F00);
        } else {
            int seg = t.payloadLength + (t.hasFlag(2) ? 1 : 0) + (t.hasFlag(1) ? 1 : 0);
            long ack = t.seq + seg & 0xffffffffL;
            packet = PacketBuilder.buildTcp(request.dst, request.src, t.dstPort, t.srcPort,
                    0L, ack, 20, 0, null, 0, 0, 0x0F00);
        }
        writeToTunnel(packet);
    }

    /**
     * Closes normally only when both sides have sent FIN, the app has acknowledged everything
     * including our FIN, and no data waits for the server.
     */
    public final void maybeClose(TcpFlow flow) {
        if (flow.closed || !flow.appFin || !flow.remoteFin) return;
        if (flow.sndUna == flow.nextSeq && flow.writeQueue.isEmpty()) closeTcp(flow, false, "closed normally");
    }

    /**
     * Ends a flow once; later calls return at once. A flow with no verdict yet gets a record,
     * ALLOWED if it connected and FAILED otherwise. An optional RST|ACK (flags 20) is sent to the
     * app. Pending byte counts are flushed before the summary is written, and the key, the channel
     * and the map entry are released last.
     */
    public final void closeTcp(TcpFlow flow, boolean sendRst, String reason) {
        byte[] remote = flow.remoteIp;
        if (flow.closed) return;
        if (!flow.policyApplied) {
            flow.policyApplied = true;
            flow.recordId = recordConnection(Protocol.TCP, flow.owner, remote, flow.remotePort,
                    flow.host, flow.source, flow.url,
                    flow.connected ? FlowVerdict.ALLOWED : FlowVerdict.FAILED, null,
                    flow.connected ? null : "Closed before connecting", null);
        }
        flow.closed = true;
        if (sendRst) {
            writeToTunnel(PacketBuilder.buildTcp(remote, flow.appIp, flow.remotePort, flow.appPort,
                    flow.nextSeq, flow.rcvNext, 20, 0, null, 0, 0, 0x0F00));
        }
        flushTcpStats(flow);
        String recordId = flow.recordId;
        if (recordId != null) {
            // Duration in whole seconds on the elapsedRealtime clock, e.g. 12500 ms gives 12s.
            long duration = (SystemClock.elapsedRealtime() - flow.startTime) / 1000L;
            StringBuilder s = new StringBuilder("Last connection: ").append(reason).append(" · ")
                    .append(flow.connected ? "connected to the server" : "never connected to the server")
                    .append(" · ").append(flow.totalOut).append(" bytes from app to server, ")
                    .append(flow.totalIn).append(" bytes from server to app · ").append(duration).append("s");
            // A null recordId, for a flow not logged in firewall mode, skips the summary.
            connectionLog.setSummary(recordId, s.toString());
        }
        try { if (flow.key != null) flow.key.cancel(); } catch (Throwable ignored) {}
        try { if (flow.channel != null) flow.channel.close(); } catch (Throwable ignored) {}
        tcpFlows.remove(flow.sourceKey);
    }

    // ---------------- UDP ----------------

    public final void openUdpSocket(UdpFlow flow) {
        DatagramChannel channel = null;
        Exception failure;
        try {
            DatagramChannel opened = channel = DatagramChannel.open();
            // Must be non-blocking: it is registered on the engine selector,
            // and register() rejects blocking channels.
            opened.configureBlocking(false);
            if (!vpnService.protect(opened.socket())) {
                throw new IOException("Could not protect the socket");
            }
            // bind(null) picks any free local port; the socket stays unconnected and send names
            // the destination each time.
            opened.bind(null);
            flow.channel = channel;
            flow.selectionKey = channel.register(selector, SelectionKey.OP_READ, flow);
            return;
        } catch (Exception e) {
            failure = e;
        }
        // A channel that was opened is closed, whichever step failed.
        if (channel != null) try { channel.close(); } catch (Throwable ignored) {}
        flow.channel = null;
        byte[] remote = flow.remoteIp;
        flow.recordId = recordConnection(Protocol.UDP, flow.owner, remote, flow.remotePort,
                domainCache.lookup(remote), null, null, FlowVerdict.FAILED, null,
                "Could not open a UDP socket: " + failure.getMessage(), null);
    }

    /**
     * Relays datagrams from a flow's socket back to the app as UDP packets, stopping when receive
     * returns null because none is waiting. Datagrams from any address other than the flow's
     * remote are dropped, and a blocked flow's datagrams are read and discarded. Counters and the
     * idle timer change only for relayed datagrams.
     */
    public final void receiveUdp(UdpFlow flow) {
        ByteBuffer b = buffer;
        DatagramChannel ch = flow.channel;
        byte[] expectedSrc = flow.remoteIp;
        if (ch == null) return;
        // At most 32 datagrams per call
        for (int i = 0; i < 32; i++) {
            try {
                b.clear();
                SocketAddress fromAddr = ch.receive(b);
                InetSocketAddress from = fromAddr instanceof InetSocketAddress ? (InetSocketAddress) fromAddr : null;
                if (from == null) return;
                // receive leaves the position after the data, so the position is the datagram
                // length; buildUdp gets that length along with the whole backing array.
                int size = b.position();
                relay:
                {
                    if (!flow.blocked) {
                        byte[] fromAddress = AddressUtil.normalizeAddress(from.getAddress().getAddress());
                        if (fromAddress.length != expectedSrc.length) {
                            // Addresses of different lengths are compared in normalized form
                            if (!Arrays.equals(AddressUtil.normalizeAddress(expectedSrc), fromAddress)) {
                                break relay;
                            }
                            // After a match, the flow's own address bytes become the packet
                            // source, so the address length matches the app's side.
                            fromAddress = expectedSrc;
                        }
                        long count = size;
                        flow.pendingIn += count;
                        flow.totalIn += count;
                        bytesToApp += count;
                        flow.lastActivity = SystemClock.elapsedRealtime();
                        writeToTunnel(PacketBuilder.buildUdp(from.getPort(), flow.appPort, size, fromAddress, flow.appIp, b.array()));
                    }
                }
            } catch (IOException e) {
                String message = e.getMessage();
                closeUdp(flow, "network error: " + (message != null ? message : e.getClass().getSimpleName()));
                return;
            }
        }
    }

    /**
     * Flushes pending counts, writes a summary to the flow's record if it has one, and releases
     * the key, the channel and the map entry. No packet is sent to the app.
     */
    public final void closeUdp(UdpFlow flow, String reason) {
        flushUdpStats(flow);
        String recordId = flow.recordId;
        if (recordId != null) {
            long duration = (SystemClock.elapsedRealtime() - flow.startTime) / 1000L;
            StringBuilder s = new StringBuilder("Last flow: ").append(reason).append(" · ")
                    .append(flow.totalOut).append(" bytes from app to server, ")
                    .append(flow.totalIn).append(" bytes from server to app · ").append(duration).append("s");
            connectionLog.setSummary(recordId, s.toString());
        }
        try { if (flow.selectionKey != null) flow.selectionKey.cancel(); } catch (Throwable ignored) {}
        try { if (flow.channel != null) flow.channel.close(); } catch (Throwable ignored) {}
        udpFlows.remove(flow.sourceKey);
    }

    /**
     * Cancels the key before closing the channel, then forgets the forward; errors from either
     * step are ignored.
     */
    public final void closeDnsForward(DnsForward forward) {
        try { if (forward.key != null) forward.key.cancel(); } catch (Throwable ignored) {}
        try { forward.channel.close(); } catch (Throwable ignored) {}
        dnsForwards.remove(forward);
    }

    /**
     * Firewall-mode block decision for a UDP destination. It returns the blocking match paired
     * with null, or null paired with a reason for the QUIC setting, or null when the flow is
     * allowed or the mode is not firewall. Rules, evaluated with blockUnmatched, are checked
     * before the QUIC setting.
     */
    public final ValuePair checkBlocked(byte[] destination, int port, OwnerInfo owner) {
        if (mode != CaptureMode.FIREWALL) return null;
        MatchResult match = matchRule(new RuleQuery(destination, domainCache.lookup(destination), null, owner.packageName));
        if (match != null && match.blocked) return new ValuePair(match, null);
        // Any UDP traffic to port 443 counts as QUIC here.
        if (tunnelSettings.blockQuic && port == 443) {
            return new ValuePair(null, "QUIC (UDP 443) is blocked by a setting so the app falls back to TCP");
        }
        return null;
    }

    /**
     * Reads one reply for a forwarded query. It teaches the domain cache the resolved addresses,
     * adds them to the query's log record, and sends the reply unchanged to the app from port 53
     * on the tunnel address. The forward is then closed, so each query takes one reply.
     */
    public final void handleDnsReply(DnsForward forward) {
        ByteBuffer b = buffer;
        try {
            b.clear();
            int n = forward.channel.read(b);
            // An empty read returns without closing; the forward stays until expireIdle drops it
            // after 10 seconds.
            if (n <= 0) return;
            byte[] response = Arrays.copyOf(b.array(), n);
            DnsMessage message = DnsParser.parseMessage(response, n);
            // A reply that does not parse still goes to the app; only the cache and log updates
            // are skipped.
            if (message != null) {
                ArrayList addresses = message.addresses;
                // names starts with the question's own name, followed by the CNAMEs, and its first
                // entry is the name each address is mapped to.
                List names = CollectionUtils.distinct(CollectionUtils.plus(
                        DnsParser.listOfOne(forward.question.name), message.cnames));
                for (Object address : addresses) {
                    ((HostMap) domainCache.entries).put(
                            AddressUtil.formatAddress(AddressUtil.normalizeAddress((byte[]) address)),
                            (String) CollectionUtils.first(names));
                }
                String recordId = forward.recordId;
                if (recordId != null) {
                    ArrayList ips = new ArrayList<>(IterableUtils.sizeOrDefault(addresses, 10));
                    for (Object address : addresses) ips.add(AddressUtil.formatAddress((byte[]) address));
                    LinkedHashMap records = connectionLog.records;
                    if (!ips.isEmpty()) {
                        ConnectionRecord record = (ConnectionRecord) records.get(recordId);
                        if (record != null) {
                            List resolved = record.resolvedAddresses;
                            // Keeps at most 16 distinct resolved addresses per record
                            List merged = CollectionUtils.take(CollectionUtils.distinct(CollectionUtils.plus(resolved, ips)), 16);
                            // The record is replaced only when the list changed, so repeated
                            // answers do not mark the log dirty.
                            if (!merged.equals(resolved)) {
                                records.put(recordId, ConnectionRecord.copy(record, null, 0L, 0L, 0L, 0L, 0L,
                                        null, null, null, null, null, merged, 4194303));
                                connectionLog.dirty = true;
                            }
                        }
                    }
                }
            }
            writeToTunnel(PacketBuilder.buildUdp(53, forward.appPort, response.length, vpnAddress, forward.appIp, response));
        } catch (IOException ignored) {
        }
        closeDnsForward(forward);
    }

    // ---------------- Maintenance ----------------

    public final void expireIdle(long now) {
        for (Object item : CollectionUtils.toList(tcpFlows.values())) {
            TcpFlow f = (TcpFlow) item;
            long idle = now - f.lastActivity;
            long limit = NO_REPLY_TIMEOUT_MS;
            if (!f.connected) {
                limit = 30 * 1000L;
            } else if (!f.appFin && !f.remoteFin) {
                limit = 30 * 60 * 1000L;
            }
            if (idle > limit) {
                String reason;
                if (!f.connected) {
                    // For an unconnected flow to an internal address, a missing local-network
                    // permission is given as the reason.
                    boolean local = IpRangeFilter.isInternalAddress(
                            AddressUtil.formatAddress(AddressUtil.normalizeAddress(f.remoteIp)));
                    if (local && !(Boolean) permissions.isGranted()) {
                        reason = "timed out: Android blocked NetWarden's access to the local network. "
                                + "Allow \"Local network\" in Settings → Local network (Android 17 permission)";
                    } else {
                        reason = "timed out: the server did not accept the connection";
                    }
                } else reason = f.totalIn == 0L
                        ? "timed out: no reply from the server" : "closed after being idle";
                closeTcp(f, true, reason);
            }
        }
        for (Object item : CollectionUtils.toList(udpFlows.values())) {
            UdpFlow f = (UdpFlow) item;
            if (now - f.lastActivity > NO_REPLY_TIMEOUT_MS) {
                // A UDP flow that never got a reply and was not blocked is reported as unanswered.
                String reason = f.totalIn == 0L && !f.blocked
                        ? "no reply from the server within 60 seconds" : "ended after 60 seconds without traffic";
                closeUdp(f, reason);
            }
        }
        for (Object item : CollectionUtils.toList(dnsForwards)) {
            DnsForward f = (DnsForward) item;
            if (now - f.lastActivity > 10 * 1000L) closeDnsForward(f);
        }
    }

    // ---------------- Logs and statistics ----------------

    public final void countTraffic(String recordId, long sent, long received) {
        bytesFromApp += sent;
        bytesToApp += received;
        if (recordId != null) {
            connectionLog.addTraffic(recordId, sent, received);
        }
    }

    /**
     * Logs a TCP flow for a caller outside the packet path and counts it as a new flow.
     */
    public final String recordFlow(OwnerInfo owner, byte[] remoteIp, int remotePort,
                                   String host, FlowSource source, String url, FlowVerdict verdict,
                                   MatchResult match, String error) {
        newFlows++;
        return recordConnection(Protocol.TCP, owner, remoteIp, remotePort, host, source, url, verdict, match, error, null);
    }

    /**
     * Adds or updates the log record for a connection and returns its key, or null when firewall
     * mode skips non-blocked verdicts. Records are merged by a key of uid, protocol, address,
     * port, host and url, so repeats raise totalCount and blockedCount on one record. Rule hits
     * and blockedFlows are counted before the skip, so flows that are not logged still count.
     */
    public final String recordConnection(Protocol protocol, OwnerInfo owner, byte[] remoteIp, int remotePort,
                                         String host, FlowSource source, String url, FlowVerdict verdict,
                                         MatchResult match, String error, String connectionType) {
        if (match != null && match.rule != null) {
            String ruleKey = match.rule.id;
            Long hits = ruleHits.get(ruleKey);
            ruleHits.put(ruleKey, (hits != null ? hits : 0L) + 1L);
        }
        if (verdict == FlowVerdict.BLOCKED) blockedFlows++;
        // In firewall mode without recordAllowedTraffic, allowed and failed flows are not logged. A null id
        // stops later traffic from being attributed to them.
        if (mode == CaptureMode.FIREWALL && !tunnelSettings.recordAllowedTraffic && verdict != FlowVerdict.BLOCKED) return null;
        String ruleText = null;
        if (match != null && match.rule != null) {
            BlockEntry rule = match.rule;
            // Rule text is the type label, the target label and the rule's label, or its value
            // when the label is blank.
            ruleText = new StringBuilder(rule.type.label).append(" ").append(rule.target.label).append(": ")
                    .append(StringUtil.isBlank(rule.label) ? rule.value : rule.label).toString();
        } else if (match != null && match.blocked) ruleText = match.description;
        long now = System.currentTimeMillis();
        int uid = owner.uid;
        String packageName = owner.packageName;
        String appName = owner.appName;
        String address = AddressUtil.formatAddress(AddressUtil.normalizeAddress(remoteIp));
        // Any address that is not 4 bytes long is logged as IPv6.
        int ipVersion = remoteIp.length != 4 ? 6 : 4;
        String ruleKey = match != null && match.rule != null ? match.rule.id : null;
        LinkedHashMap records = connectionLog.records;
        // A null host or url becomes an empty string in the key, so null and empty values share a
        // record.
        String key = CollectionUtils.joinToString(DnsParser.listOfMany(uid, protocol, address, remotePort,
                host == null ? "" : host, url == null ? "" : url), "|", null, null, null, 62);
        int blockedCount = verdict == FlowVerdict.BLOCKED ? 1 : 0;
        ConnectionRecord existing = (ConnectionRecord) records.get(key);
        ConnectionRecord record;
        if (existing == null) {
            List types = connectionType != null ? DnsParser.listOfOne(connectionType) : EmptyItems.INSTANCE;
            record = new ConnectionRecord(key, protocol, uid, packageName, appName, address, remotePort, ipVersion,
                    host, source, url, now, now, 1L, blockedCount == 0 ? 0L : 1L, 0L, 0L,
                    verdict, ruleKey, ruleText, error, types, EmptyItems.INSTANCE);
        } else {
            List types = existing.dnsQueryTypes;
            // An existing record keeps its first domain source. A new rule key, rule text or note
            // replaces the old one only when present, and a new query type is appended once.
            record = ConnectionRecord.copy(existing, existing.domainSource == null ? source : existing.domainSource, now,
                    existing.totalCount + 1L, blockedCount + existing.blockedCount, 0L, 0L, verdict,
                    ruleKey == null ? existing.ruleKey : ruleKey,
                    ruleText == null ? existing.matchedEntry : ruleText,
                    error == null ? existing.note : error,
                    connectionType != null && !types.contains(connectionType)
                            ? CollectionUtils.plusElement(types, connectionType) : types,
                    null, 4296191);
        }
        records.put(key, record);
        connectionLog.dirty = true;
        int size = records.size();
        int maxEntries = connectionLog.maxEntries;
        if (size > maxEntries) {
            // Removes the excess plus a tenth of the limit, in comparator order
            int excess = records.size() - maxEntries;
            // E.g. with a limit of 1000 and 1001 records, 1 + 100 = 101 records are removed, which
            // leaves room before the next trim.
            int removeCount = maxEntries / 10 + excess;
            Iterator iterator = CollectionUtils.take(
                    CollectionUtils.sortedWith(records.values(), new RecordComparator((byte) 12)), removeCount).iterator();
            while (iterator.hasNext()) {
                records.remove(((ConnectionRecord) iterator.next()).id);
            }
        }
        // The key is also the record id used by addTraffic and setSummary.
        return key;
    }

    /**
     * Reacts to a new block list object, compared by reference. The first call only remembers it,
     * and outside firewall mode nothing else happens. Otherwise, open TCP flows with a decided
     * policy that now match a blocking rule are logged and reset. UDP flows are re-checked both
     * ways: newly blocked ones stop relaying, and unblocked ones resume, opening a socket if they
     * have none.
     */
    public final void onBlockListChanged() {
        List latest = (List) config.blockList.getValue();
        List previous = lastBlockLists;
        if (latest == previous) return;
        boolean initialRead = previous == null;
        lastBlockLists = latest;
        if (initialRead || mode != CaptureMode.FIREWALL) return;
        // Rebuilds the rule engine from the new list ahead of the matches below.
        getRuleEngine();

        for (Object item : CollectionUtils.toList(tcpFlows.values())) {
            TcpFlow f = (TcpFlow) item;
            OwnerInfo owner = f.owner;
            byte[] remote = f.remoteIp;
            // Flows still sniffing are skipped; applyPolicy checks them against the current rules
            // when it runs.
            if (!f.closed && f.policyApplied) {
                MatchResult match = matchRule(new RuleQuery(remote, f.host, f.url, owner.packageName));
                if (match != null && match.blocked) {
                    recordConnection(Protocol.TCP, owner, remote, f.remotePort, f.host, f.source, f.url,
                            FlowVerdict.BLOCKED, match, "Open connection closed after a block-list change", null);
                    closeTcp(f, true, "blocked after a block-list change");
                }
            }
        }
        for (Object item : CollectionUtils.toList(udpFlows.values())) {
            UdpFlow f = (UdpFlow) item;
            OwnerInfo owner = f.owner;
            byte[] remote = f.remoteIp;
            ValuePair block = checkBlocked(remote, f.remotePort, owner);
            String host = domainCache.lookup(remote);
            if (!f.blocked && block != null) {
                f.blocked = true;
                String reason = (String) block.second;
                // A rule block carries no reason text, so a generic one is used.
                if (reason == null) reason = "Open flow blocked after a block-list change";
                f.recordId = recordConnection(Protocol.UDP, owner, remote, f.remotePort, host,
                        host != null ? FlowSource.DNS : null, null, FlowVerdict.BLOCKED,
                        (MatchResult) block.first, reason, null);
            } else if (f.blocked && block == null) {
                f.blocked = false;
                f.recordId = recordConnection(Protocol.UDP, owner, remote, f.remotePort, host,
                        host != null ? FlowSource.DNS : null, null, FlowVerdict.ALLOWED, null,
                        "Flow allowed again after a block-list change", null);
                // A flow blocked at creation never opened a socket, so one is opened now.
                if (f.channel == null) openUdpSocket(f);
            }
        }
    }

    /**
     * Moves pending byte counts into the flow's log record and zeroes them. With no record, or
     * nothing pending, it does nothing and the counts keep accumulating.
     */
    public final void flushTcpStats(TcpFlow flow) {
        if (flow.recordId == null || (flow.pendingOut == 0L && flow.pendingIn == 0L)) return;
        connectionLog.addTraffic(flow.recordId, flow.pendingOut, flow.pendingIn);
        flow.pendingOut = 0L;
        flow.pendingIn = 0L;
    }

    /**
     * Same as flushTcpStats, for UDP flows.
     */
    public final void flushUdpStats(UdpFlow flow) {
        if (flow.recordId == null || (flow.pendingOut == 0L && flow.pendingIn == 0L)) return;
        connectionLog.addTraffic(flow.recordId, flow.pendingOut, flow.pendingIn);
        flow.pendingOut = 0L;
        flow.pendingIn = 0L;
    }

    /** Flushes the statistics and the log to the shared state. */
    public final void publishStats() {
        // Pending per-flow counts are moved into records before the log is published.
        for (TcpFlow flow : tcpFlows.values()) flushTcpStats(flow);
        for (UdpFlow flow : udpFlows.values()) flushUdpStats(flow);
        if (connectionLog.dirty) {
            connectionLog.dirty = false;
            List records = CollectionUtils.toList(connectionLog.records.values());
            config.trafficLog.replaceState(null, records);
        }
        final TrafficStats stats = new TrafficStats(packetsIn, tunnelWrites, bytesFromApp, bytesToApp,
                newFlows, blockedFlows, dnsQueries, tcpFlows.size(), udpFlows.size());
        Object status;
        ServiceStatus copy;
        // Compare-and-set loop: the current status is copied with the new stats and retried if
        // another writer changed it in the meantime, so their fields are not overwritten.
        do {
            status = config.status.getValue();
            copy = ServiceStatus.copy((ServiceStatus) status, null, null, 0L, stats, 15);
        } while (!config.status.compareAndSet(status, copy));
        if (!ruleHits.isEmpty()) {
            // Each retry applies the same snapshot of hits.
            final HashMap<String, Long> hits = new HashMap<>(ruleHits);
            final long now = System.currentTimeMillis();
            if (!hits.isEmpty()) {
                Object old;
                ArrayList updated;
                // Rebuilds the whole block list with each hit rule's hitCount raised by its new
                // hits, retrying if the list changed meanwhile; rules without hits are kept as
                // they are. The replacement list is a new object, so getRuleEngine rebuilds on its
                // next call.
                do {
                    old = config.blockList.getValue();
                    List oldList = (List) old;
                    updated = new ArrayList<>(IterableUtils.sizeOrDefault(oldList, 10));
                    for (Object entry : oldList) {
                        BlockEntry rule = (BlockEntry) entry;
                        Long addition = hits.get(rule.id);
                        if (addition != null) {
                            rule = BlockEntry.copy(rule, null, null, null, null, false, null, null, 0L, 0L,
                                    rule.hitCount + addition, now, 511);
                        }
                        updated.add(rule);
                    }
                } while (!config.blockList.compareAndSet(old, updated));
            }
            // Hits are cleared after publishing, including any for rule ids no longer in the list.
            ruleHits.clear();
        }
    }

    // ---------------- Packet output ----------------

    public final void writeToTunnel(byte[] packet) {
        try {
            tunOut.write(packet);
            tunnelWrites++;
        } catch (IOException e) {
            if (running) Log.d("NetWarden", "Tunnel write failed: " + e.getMessage());
        }
    }

    /**
     * Returns a rule engine for the current block list, rebuilding only when the list object
     * differs from the one last used; an unchanged list reuses the existing engine.
     */
    public final RuleEngine getRuleEngine() {
        List rules = (List) config.blockList.getValue();
        if (rules != lastRules) {
            lastRules = rules;
            ruleEngine = new RuleEngine(rules);
        }
        return ruleEngine;
    }

    /**
     * Full rule evaluation with blockUnmatched applied; it returns null outside firewall mode, and
     * callers treat that as allowed.
     */
    public final MatchResult matchRule(RuleQuery ruleQuery) {
        return mode == CaptureMode.FIREWALL
                ? getRuleEngine().evaluate(ruleQuery, tunnelSettings.blockUnmatched) : null;
    }

    /**
     * Key of the form source:port>destination:port with formatted addresses. Callers pass the app
     * endpoint as the source, so packets of one app socket share a key.
     */
    public static String flowKey(byte[] src, int srcPort, byte[] dst, int dstPort) {
        return AddressUtil.formatAddress(src) + ":" + srcPort + ">" + AddressUtil.formatAddress(dst) + ":" + dstPort;
    }

    /** Rethrows checked exceptions from the constructor without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
