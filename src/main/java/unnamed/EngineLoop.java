/*
 * Runs one of two loops of a tunnel packet engine, chosen by type. Type 0 is the reader: it polls
 * the tunnel descriptor, copies each packet into the engine's pendingTasks queue and wakes the
 * selector. Any other type is the engine loop: it waits on the selector, runs queued commands,
 * handles queued packets, dispatches ready socket keys to the TCP, UDP or DNS handlers and runs
 * periodic upkeep. Both loops stop when engine.running turns false. The engine loop's finally
 * block closes every flow, publishes final stats and closes the selector.
 */
package unnamed;

import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;
import android.util.Log;

import java.io.IOException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EngineLoop implements Runnable {

    public final VpnEngine engine;

    public final byte type;

    public EngineLoop(VpnEngine engine, byte type) {
        this.type = type;
        this.engine = engine;
    }

    @Override
    public final void run() {
        boolean hasData;
        byte type = this.type;
        VpnEngine engine = this.engine;
        switch (type) {
            case 0: {
                byte[] buffer = new byte[32767];
                StructPollfd pfd = new StructPollfd();
                pfd.fd = engine.tunFd.getFileDescriptor();
                pfd.events = (short) OsConstants.POLLIN;
                while (engine.running) {
                    hasData = false;
                    try {
                        pfd.revents = 0;
                        // The 500 ms timeout lets the loop check engine.running at least twice a
                        // second, even when no packet arrives.
                        int ready = Os.poll(new StructPollfd[]{pfd}, 500);
                        if (!engine.running) {
                            return;
                        }
                        if (ready <= 0) {
                            continue;
                        }
                        // A hang-up or error on the descriptor ends the reader for good instead of
                        // polling a dead tunnel.
                        if ((pfd.revents & (OsConstants.POLLHUP | OsConstants.POLLERR)) != 0) {
                            return;
                        }
                        int read = engine.tunIn.read(buffer);
                        while (read > 0) {
                            // Once 8192 packets are waiting, further packets are dropped, but
                            // hasData is still set so the selector is woken to drain the queue.
                            if (engine.pendingTasks.size() < 8192) {
                                byte[] copy = Arrays.copyOf(buffer, read);
                                engine.pendingTasks.add(copy);
                            }
                            hasData = true;
                            read = engine.tunIn.read(buffer);
                        }
                        if (hasData) {
                            // Wakes the engine loop out of its 250 ms select, so queued packets
                            // are handled at once rather than at the next timeout.
                            engine.selector.wakeup();
                        }
                    } catch (ErrnoException ex) {
                        // EINTR only means the poll was interrupted by a signal, so the loop
                        // retries; any other errno ends the reader.
                        if (ex.errno == OsConstants.EINTR) {
                            continue;
                        }
                        Log.w("NetWarden", "Tunnel poll failed", ex);
                        return;
                    } catch (IOException ex2) {
                        if (engine.running) {
                            Log.w("NetWarden", "Tunnel read failed", ex2);
                        }
                        return;
                    }
                }
                return;
            }
            default: {
                try {
                    try {
                        // Both timestamps start at 0, so the first pass runs maintenance and stats
                        // publishing as soon as elapsedRealtime passes 5000 and 1000 ms.
                        long lastMaintenance = 0;
                        long lastPublish = 0;
                        while (engine.running) {
                            engine.selector.select(250L);
                            if (!engine.running) {
                                break;
                            }
                            // Commands are drained before packets, so any state change a command
                            // makes is in place before those packets are handled.
                            Command command = (Command) engine.commandQueue.poll();
                            while (command != null) {
                                command.get();
                                command = (Command) engine.commandQueue.poll();
                            }
                            byte[] task = (byte[]) engine.pendingTasks.poll();
                            while (task != null) {
                                engine.handlePacket(task);
                                task = (byte[]) engine.pendingTasks.poll();
                            }
                            Iterator selectedKeys = engine.selector.selectedKeys().iterator();
                            while (selectedKeys.hasNext()) {
                                SelectionKey key = (SelectionKey) selectedKeys.next();
                                // Removing each key from the selected set is needed because the
                                // selector never clears it itself; a kept key would be dispatched
                                // again after the next select.
                                selectedKeys.remove();
                                // A key cancelled by an earlier handler in this pass makes
                                // CancelledKeyException, which is ignored so the other ready keys
                                // still get handled.
                                try {
                                    if (key.isValid()) {
                                        Object attachment = key.attachment();
                                        if (attachment instanceof TcpFlow) {
                                            engine.handleKey((TcpFlow) attachment, key);
                                        } else if (attachment instanceof UdpFlow) {
                                            engine.receiveUdp((UdpFlow) attachment);
                                        } else if (attachment instanceof DnsForward) {
                                            engine.handleDnsReply((DnsForward) attachment);
                                        }
                                    }
                                } catch (CancelledKeyException e) {
                                }
                            }
                            long now = SystemClock.elapsedRealtime();
                            // Called on every pass, unlike the two timed tasks below.
                            engine.onBlockListChanged();
                            // Idle flows are expired at most every 5 s and stats published at most
                            // every 1 s; for example, with lastPublish at 10000, a pass at 10999
                            // skips and one at 11000 publishes.
                            if (now - lastMaintenance >= 5000) {
                                engine.expireIdle(now);
                                lastMaintenance = now;
                            }
                            if (now - lastPublish >= 1000) {
                                engine.publishStats();
                                lastPublish = now;
                            }
                        }
                        break;
                    } catch (Throwable error) {
                        Log.e("NetWarden", "Engine stopped", error);
                        String message = error.getMessage();
                        // An exception with no message is reported by its class's simple name
                        // instead, so the report never reads null.
                        String reason = message == null ? error.getClass().getSimpleName() : message;
                        engine.config.report("The network engine stopped unexpectedly: " + reason);
                        break;
                    }
                } finally {
                    // Each collection is copied to a list before the loop, so the close calls
                    // below can change the live maps without disturbing iteration.
                    Collection collection = engine.tcpFlows.values();
                    collection.getClass();
                    List<TcpFlow> copyOfTcpFlows = CollectionUtil.toList((Iterable) collection);
                    for (TcpFlow flow : copyOfTcpFlows) {
                        flow.getClass();
                        engine.closeTcp(flow, true, "session stopped");
                    }
                    Collection collection2 = engine.udpFlows.values();
                    collection2.getClass();
                    List<UdpFlow> copyOfUdpFlows = CollectionUtil.toList((Iterable) collection2);
                    for (UdpFlow flow : copyOfUdpFlows) {
                        flow.getClass();
                        engine.closeUdp(flow, "session stopped");
                    }
                    List<DnsForward> copyOfDnsForwards = CollectionUtil.toList(engine.dnsForwards);
                    Iterator dnsForwardIterator = copyOfDnsForwards.iterator();
                    while (dnsForwardIterator.hasNext()) {
                        engine.closeDnsForward((DnsForward) dnsForwardIterator.next());
                    }
                    // Final stats go out after every flow is closed, so they reflect the finished
                    // session.
                    engine.publishStats();
                    try {
                        // Errors from closing the selector are ignored, so cleanup ends quietly.
                        engine.selector.close();
                    } catch (Throwable t) {
                    }
                }
            }
        }
    }

}
