/*
 * Base class for the UI tests. start writes a settings file if none exists and builds
 * MainActivity. The click, toggle, type and screen helpers call the activity's host view and then
 * drain the main looper so the UI has settled. runStartedService builds the service from the
 * intent the app started, waitFor polls while moving the fake clock, and endSession stops any
 * session and resets the tunnel shadow after every test.
 */
package com.netwarden.firewall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.netwarden.firewall.vpn.FirewallVpnService;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.ComposeHostView;
import unnamed.SettingsRepository;

/** Starts MainActivity and uses its screen through the host view, as a person would. */
public abstract class ScreenSupport {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected ServiceController<FirewallVpnService> service;

    protected MainActivity start() {
        // Sessions started by a test send DNS to this machine, not to the default public server.
        File settings = new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.json");
        // An existing file is kept, so a test that writes its own settings before start is not
        // overwritten, and such a file must set dnsServer itself.
        if (!settings.exists()) {
            try {
                Files.writeString(settings.toPath(), "{\"dnsServer\":\"127.0.0.1\"}");
            } catch (IOException e) {
                // A failed write fails the test instead of letting it run with default settings.
                throw new AssertionError(e);
            }
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected ComposeHostView host() {
        return activity.hostView;
    }

    protected String screen() {
        // Idles first so that pending main-looper work shows in the rendered text.
        idle();
        return host().render();
    }

    protected void click(String text) {
        host().click(text);
        idle();
    }

    protected void toggle(String text) {
        host().toggle(text);
        idle();
    }

    protected void type(String label, String value) {
        host().type(label, value);
        idle();
    }

    protected SettingsRepository repo() {
        return MainActivity.repository(activity);
    }

    protected String file(String name) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        // A missing file reads as an empty string instead of throwing.
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the service the way Android would for the intent the app started, if any. */
    protected FirewallVpnService runStartedService() {
        Intent intent = shadowOf(activity.getApplication()).getNextStartedService();
        // Null when the app started no service, for example after consent was refused.
        if (intent == null) {
            return null;
        }
        // Calls create and then onStartCommand with flags 0 and start id 1.
        service = Robolectric.buildService(FirewallVpnService.class, intent).create().startCommand(0, 1);
        idle();
        return service.get();
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of 200 ms fake time plus 50 ms of real sleep, about 5 s real and
        // 20 s fake. It returns without error if the condition never holds, so callers must assert
        // afterwards.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(200));
            idle();
            // The real sleep lets background engine threads make progress; advancing the fake
            // clock alone does not.
            Thread.sleep(50);
        }
        idle();
    }

    @After
    public void endSession() {
        // Runs before the activity is destroyed so the engine stops even when a test never pressed
        // Stop.
        FirewallVpnService.stopRunning();
        idle();
        if (controller != null) {
            controller.destroy();
        }
        // ShadowTunBuilder keeps static state, so it is cleared for the next test.
        ShadowTunBuilder.reset();
    }
}
