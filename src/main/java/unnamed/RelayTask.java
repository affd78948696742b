/*
 * One Runnable whose mode byte picks the job, and context, resource and target hold different
 * types for each mode. Mode 0 starts a floating action mode on a toolbar view. Mode 1 wires an
 * executor into emoji font metadata loading. Mode 2 accepts connections on a server socket and
 * starts a daemon mode-3 task for each one. Any other mode relays a single accepted connection to
 * the rule's target. In firewall mode it may block the connection instead, and it posts open,
 * blocked, traffic and error notices to relay.engine.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.ActionMode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/** Runnable that performs one of several tasks, selected by {@code mode}. */
public final class RelayTask implements Runnable {

    public final byte mode;
    public final Object context;
    public final Object resource;
    public final Object target;

    public RelayTask(Object context, Object resource, Object target, byte mode) {
        this.mode = mode;
        this.context = context;
        this.resource = resource;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ActionToolbar toolbar = (ActionToolbar) context;
                ToolbarMenuCallback callback = (ToolbarMenuCallback) resource;
                ToolbarSession session = (ToolbarSession) target;

                // Type 1 is ActionMode.TYPE_FLOATING.
                ActionMode actionMode = toolbar.view.startActionMode(new ActionModeCallbackWrapper(callback), 1);
                toolbar.actionMode = actionMode;
                // A null action mode means none was started, so the session is closed right away.
                if (actionMode == null) {
                    session.close();
                }
                return;
            }
            case 1: {
                EmojiInitTask task = (EmojiInitTask) context;
                EmojiLoadCallback emojiCompat = (EmojiLoadCallback) resource;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) target;
                try {
                    FontEmojiConfig config = EmojiLoadCallback.createFontConfig((Context) task.appContext);
                    if (config == null) {
                        // The exception is caught below like any other failure and reported
                        // through onFailed.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    } else {
                        FontMetadataLoader fontRequestEmojiCompatConfig = (FontMetadataLoader) config.metadataLoader;
                        synchronized (fontRequestEmojiCompatConfig.lock) {
                            // The executor is assigned under the loader's lock before load starts,
                            // and the load callback wraps the same executor.
                            fontRequestEmojiCompatConfig.executor = threadPoolExecutor;
                        }
                        config.metadataLoader.load(new ExecutorLoadCallback(emojiCompat, threadPoolExecutor));
                    }
                    return;
                } catch (Throwable e) {
                    // On any failure the executor is shut down after the callback is notified.
                    emojiCompat.onFailed(e);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 2: {
                RelayService relay = (RelayService) context;
                ServerSocket serverSocket = (ServerSocket) resource;
                PortForwardRule rule = (PortForwardRule) target;
                // The loop ends when running turns false or accept throws. A failed accept is
                // logged only while the relay is still running, so a socket closed during shutdown
                // ends quietly.
                while (relay.running) {
                    Socket accepted;
                    try {
                        accepted = serverSocket.accept();
                    } catch (IOException e) {
                        if (relay.running) {
                            Log.w("NetWarden-relay",
                                    "Accept failed on " + rule.listenPort, e);
                        }
                        return;
                    }

                    // Each client gets its own daemon thread running the default branch, so the
                    // accept loop is never held up by a connection.
                    RelayTask connectionTask = new RelayTask(relay, accepted, rule, (byte) 3);
                    Thread thread = new Thread(connectionTask, "NetWarden-relay-conn");
                    thread.setDaemon(true);
                    thread.start();
                }
                return;
            }
            default: {
                RelayService relay = (RelayService) context;
                Socket accepted = (Socket) resource;
                PortForwardRule rule = (PortForwardRule) target;
                // Registered before any I/O and removed in finally on every exit path.
                relay.openSockets.add(accepted);

                byte[] address = accepted.getInetAddress().getAddress();
                byte[] sourceAddress = AddressUtil.normalize(address);
                String appHost = AddressUtil.format(sourceAddress);
                Socket upstream = null;
                OwnerInfo owner = new OwnerInfo(-2, null, "Local relay: ".concat(rule.describe()));
                String description = appHost + " → port " + rule.listenPort + " → " + rule.targetHost + ":" + rule.targetPort;
                try {
                    // The 700 ms timeout bounds the initial read of client bytes; it is reset to
                    // 0, which means no timeout, once upstream is connected.
                    accepted.setSoTimeout(700);
                    byte[] firstBytes = RelayService.readInitialBytes(accepted.getInputStream());
                    ValueHolder host = new ValueHolder();
                    ValueHolder url = new ValueHolder();
                    ValueHolder source = new ValueHolder();
                    // With no initial bytes, or bytes that don't parse as HostFound, host, url and
                    // source stay null.
                    if (firstBytes.length != 0) {
                        HostResult parsed = HostExtractor.parseHost(firstBytes, firstBytes.length);
                        // The host, URL and source are set only when the first bytes parse as a
                        // HostFound.
                        if (parsed instanceof HostFound) {
                            HostFound result = (HostFound) parsed;
                            host.value = result.host;
                            url.value = result.url;
                            source.value = result.source;
                        }
                    }
                    // Resolved before the firewall check because the destination match needs the
                    // target's address bytes.
                    InetAddress destAddr = InetAddress.getByName(rule.targetHost);

                    // In firewall mode a matching rule hands the connection to the engine instead of relaying it.
                    if (relay.captureMode == CaptureMode.FIREWALL) {
                        RuleEngine ruleEngine = new RuleEngine((List) relay.store.blockList.getValue());
                        boolean blockUnmatched = ((TunnelSettings) relay.store.settings.getValue()).blockUnmatched;
                        RuleQuery query = new RuleQuery(sourceAddress, (String) host.value, (String) url.value, null);
                        // The source match honours blockUnmatched; the destination match never
                        // does. A source match wins, else a destination match; null means relay
                        // normally.
                        MatchResult match = ruleEngine.match(query, blockUnmatched);
                        MatchResult destinationMatch = ruleEngine.match(
                                new RuleQuery(destAddr.getAddress(), (String) host.value, (String) url.value, null), false);
                        // Example: source unmatched and destination matched gives the destination
                        // match; both unmatched gives null, and the connection is relayed.
                        if (!match.matched) {
                            if (destinationMatch.matched) {
                                match = destinationMatch;
                            } else {
                                match = null;
                            }
                        }
                        if (match != null) {
                            relay.engine.post(new BlockedConnectionNotice(relay, owner, sourceAddress, rule,
                                    host, source, url, match, description));
                            // Returning here skips the relay, but finally still closes the
                            // accepted socket; upstream is still null at this point.
                            return;
                        }
                    }

                    upstream = new Socket();
                    relay.openSockets.add(upstream);
                    // Connect times out after 8000 ms and throws, which leads to the error notice.
                    upstream.connect(new InetSocketAddress(destAddr, rule.targetPort), 8000);
                    accepted.setSoTimeout(0);
                    accepted.setTcpNoDelay(true);
                    upstream.setTcpNoDelay(true);

                    // Filled in on the engine thread; wait briefly for the connection id.
                    String[] idHolder = new String[1];
                    CountDownLatch registered = new CountDownLatch(1);
                    relay.engine.post(new ConnectionOpenedNotice(idHolder, relay, owner, sourceAddress, rule,
                            host, source, url, description, registered));
                    // Waits at most 2 seconds; if the engine has not filled idHolder by then,
                    // connectionId is null for the pumps and reports.
                    registered.await(2L, TimeUnit.SECONDS);
                    String connectionId = idHolder[0];
                    // Starts at the size of the pre-read bytes, which are sent directly below
                    // rather than by the upload pump.
                    AtomicLong uploaded = new AtomicLong(firstBytes.length);
                    AtomicLong downloaded = new AtomicLong(0L);

                    // send the pre-read client bytes we already buffered
                    if (firstBytes.length != 0) {
                        upstream.getOutputStream().write(firstBytes);
                    }

                    Thread uploader = new Thread(new UpstreamPump(relay, accepted, upstream, uploaded, connectionId),
                            "NetWarden-relay-up");
                    uploader.setDaemon(true);
                    uploader.start();
                    InputStream in = upstream.getInputStream();
                    OutputStream out = accepted.getOutputStream();
                    // The download direction runs on this thread and the upload on a daemon
                    // thread, and join waits until both are done.
                    relay.pipe(in, out, downloaded, connectionId, false,
                            new RelayCallback(relay, accepted, (byte) 0));
                    uploader.join();

                    // getAndSet(0) takes whatever the pumps left in the counters; no report is
                    // posted when both are 0.
                    long upBytes = uploaded.getAndSet(0L);
                    long downBytes = downloaded.getAndSet(0L);
                    if (upBytes > 0L || downBytes > 0L) {
                        relay.engine.post(new TrafficReport(relay, connectionId, upBytes, downBytes));
                    }
                } catch (Exception e) {
                    // Failures are reported only while the relay is running, so errors caused by
                    // shutdown are dropped.
                    if (relay.running) {
                        relay.engine.post(new RelayErrorNotice(relay, owner, sourceAddress, rule, description, e));
                    }
                } finally {
                    // Each close has its own try, so a failure closing one socket still lets the
                    // other close and both be removed from openSockets.
                    try {
                        accepted.close();
                    } catch (Throwable ignored) {
                    }
                    if (upstream != null) {
                        try {
                            upstream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    relay.openSockets.remove(accepted);
                    if (upstream != null) {
                        relay.openSockets.remove(upstream);
                    }
                }
                return;
            }
        }
    }
}
