/*
 * Runs one capture session at a time in the app's process. startSession tears down any earlier
 * session, builds the tunnel from the current TunnelSettings, and starts a VpnEngine on it. It can
 * also start a RelayService, and it starts a watcher thread that stops the session if the engine
 * thread ends by itself. Session state is published through the repository's status value, and the
 * static current field lets the UI stop the running service directly. stopSession, onRevoke and
 * onDestroy all go through endEngine, which stops the relay, signals and joins the engine thread,
 * closes the tunnel and saves the traffic log and block list.
 */
package com.netwarden.firewall.vpn;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.netwarden.firewall.MainActivity;

import java.net.InetAddress;
import java.util.List;

import unnamed.AppFilterMode;
import unnamed.CaptureMode;
import unnamed.ConnectionState;
import unnamed.IpRangeFilter;
import unnamed.OwnerResolver;
import unnamed.PermissionChecker;
import unnamed.RelayService;
import unnamed.RoutePrefix;
import unnamed.ServiceStatus;
import unnamed.SettingsRepository;
import unnamed.TrafficStats;
import unnamed.TunnelSettings;
import unnamed.VpnEngine;

/** The local VPN: builds the tunnel, runs the engine and the local relay, and ends them on stop or revoke. */
public class FirewallVpnService extends VpnService {
    public static final String ACTION_START = "com.netwarden.firewall.START";
    public static final String EXTRA_MODE = "mode";
    /**
     * The instance that owns the active session, or null; stopRunning reads it from the UI side.
     */
    public static volatile FirewallVpnService current;

    public SettingsRepository store;
    public VpnEngine engine;
    public ParcelFileDescriptor tun;
    public RelayService relay;

    /** Stops the running session, if any (the UI and the service share the process). */
    public static void stopRunning() {
        // Read once into a local, so a clear between the check and the call cannot lead to a null
        // dereference.
        FirewallVpnService service = current;
        if (service != null) {
            service.stopSession();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no mode, so it is treated as a stop; START_NOT_STICKY keeps
        // Android from recreating the service by itself after the process is killed.
        if (intent == null) {
            stopSession();
        } else {
            startSession(CaptureMode.valueOf(intent.getStringExtra(EXTRA_MODE)));
        }
        return START_NOT_STICKY;
    }

    public void startSession(CaptureMode mode) {
        current = this;
        store = MainActivity.repository(this);
        // Any previous session ends first, so a start while running restarts with the new mode and
        // the current settings.
        endEngine();
        setState(ConnectionState.STARTING, mode);
        TunnelSettings settings = (TunnelSettings) store.settings.getValue();
        try {
            tun = buildTunnel(settings);
        } catch (Exception e) {
            Log.w("FirewallVpnService", "Tunnel not built", e);
            tun = null;
        }
        // establish returns null when the app is not prepared for VPN or consent was revoked; a
        // thrown error ends up here too, and the status goes back to STOPPED before the service
        // stops itself.
        if (tun == null) {
            setState(ConnectionState.STOPPED, null);
            store.report("Android did not create the VPN tunnel. Check that no other VPN app is set to always-on, then try again.");
            current = null;
            stopSelf();
            return;
        }
        VpnEngine started = new VpnEngine(this, tun, mode, store, new OwnerResolver(this), new PermissionChecker(this));
        engine = started;
        // The engine's threads start before the relay, which is handed the running engine.
        started.startThreads();
        if (settings.localRelay) {
            relay = new RelayService(mode, store, started);
            relay.start((List) store.relayRules.getValue());
        }
        // The watcher starts only after engine holds this instance, because it compares against
        // that field.
        watch(started);
        setState(ConnectionState.RUNNING, mode);
    }

    public void stopSession() {
        // Only the owning instance clears current, so an older instance stopping late does not
        // hide a newer session.
        if (current == this) {
            current = null;
        }
        endEngine();
        // store is null when no session was ever started on this instance, and setState needs it.
        if (store != null) {
            setState(ConnectionState.STOPPED, null);
        }
        stopSelf();
    }

    @Override
    public void onRevoke() {
        stopSession();
    }

    @Override
    public void onDestroy() {
        // Unlike stopSession, this path does not publish STOPPED.
        endEngine();
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    private ParcelFileDescriptor buildTunnel(TunnelSettings settings) throws Exception {
        Builder builder = new Builder();
        builder.setSession("Firewall").setMtu(1500);
        builder.addAddress(InetAddress.getByName("10.120.0.1"), 24);
        builder.addDnsServer(InetAddress.getByName("10.120.0.2"));
        // IPv4 is always configured; the flag passed to IpRangeFilter is the inverse of
        // captureLocalNetwork.
        addRoutes(builder, IpRangeFilter.getAllowedRanges(!settings.captureLocalNetwork));
        // The IPv6 address and routes are added only when routeIpv6 is on.
        if (settings.routeIpv6) {
            builder.addAddress(InetAddress.getByName("fd00:7a:120::1"), 64);
            addRoutes(builder, IpRangeFilter.getAllowedIpv6Ranges(!settings.captureLocalNetwork));
        }
        List<String> apps = (List<String>) settings.apps;
        for (String app : apps) {
            try {
                // An app that is not installed makes the builder throw NameNotFoundException; that
                // app is skipped and the rest still apply. In ALL_APPS mode the list is read but
                // not used.
                if (settings.appFilterMode == AppFilterMode.SELECTED_APPS) {
                    builder.addAllowedApplication(app);
                } else if (settings.appFilterMode == AppFilterMode.EXCLUDED_APPS) {
                    builder.addDisallowedApplication(app);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // An uninstalled app is left out.
            }
        }
        // VpnService.Builder does not accept allowed and disallowed apps together, so the app's
        // own package is excluded only when no allowed list is in use. With a non-empty selected
        // list, unlisted apps stay outside the tunnel anyway.
        if (settings.appFilterMode != AppFilterMode.SELECTED_APPS || apps.isEmpty()) {
            builder.addDisallowedApplication(getPackageName());
        }
        return builder.establish();
    }

    private static void addRoutes(Builder builder, Iterable<?> routes) throws Exception {
        for (Object route : routes) {
            // Each item must be a RoutePrefix; its address string and prefix length become one
            // route.
            builder.addRoute(InetAddress.getByName(((RoutePrefix) route).address), ((RoutePrefix) route).prefixLength);
        }
    }

    // Ends the relay and the engine, closes the tunnel and saves the log and the block list's hits.
    private void endEngine() {
        // The relay stops first because it was given the engine.
        if (relay != null) {
            relay.stop();
            relay = null;
        }
        VpnEngine running = engine;
        // engine is cleared before the join, so the watcher, seeing engine no longer equal to its
        // engine, does not call stopSession a second time.
        engine = null;
        if (running != null) {
            // Clearing running and waking the selector lets a thread blocked in select return and
            // see the flag.
            running.running = false;
            running.selector.wakeup();
            try {
                // This waits at most 5 seconds, and the tunnel is closed afterwards either way; an
                // interrupt is re-flagged on the current thread.
                running.engineThread.join(5000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The tunnel is closed only after the engine has been told to stop reading it.
        if (tun != null) {
            try {
                tun.close();
            } catch (Exception e) {
                // Already closed.
            }
            tun = null;
        }
        // Saving happens only when an engine was running, so stopping an idle service writes
        // nothing.
        if (running != null) {
            store.saveTrafficLog();
            store.saveBlockList();
        }
    }

    // When the engine thread dies on its own (a failure), the session is stopped.
    private void watch(VpnEngine started) {
        // The join runs on a daemon thread so it never keeps the process alive, and the outcome is
        // posted to the main thread, where the other session methods run.
        Handler main = new Handler(Looper.getMainLooper());
        Thread watcher = new Thread(() -> {
            try {
                started.engineThread.join();
            } catch (InterruptedException e) {
                return;
            }
            main.post(() -> {
                // If endEngine ran first, engine no longer equals started and nothing happens; a
                // match means the engine thread ended on its own.
                if (engine == started) {
                    stopSession();
                }
            });
        }, "engine-watch");
        watcher.setDaemon(true);
        watcher.start();
    }

    private void setState(ConnectionState state, CaptureMode mode) {
        boolean starting = state == ConnectionState.STARTING;
        Object old;
        // Compare-and-set retry: if another thread changes status between the read and the set,
        // the copy is rebuilt from the newer value. The time is set only for RUNNING. STARTING
        // passes fresh zeroed TrafficStats with mask 0, and the other states pass null with mask
        // 16.
        do {
            old = store.status.getValue();
        } while (!store.status.compareAndSet(old, ServiceStatus.copy((ServiceStatus) old, state, mode, state == ConnectionState.RUNNING ? System.currentTimeMillis() : 0L,
                starting ? new TrafficStats(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0) : null, starting ? 0 : 16)));
    }
}
