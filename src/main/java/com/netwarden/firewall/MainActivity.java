/*
 * Hosts the single UI screen and owns the process-wide SettingsRepository, which the VPN service
 * also reaches through repository(Context). onCreate builds the Navigator, copies repository
 * events into its message value and sets the composed root view. onStop ends the VPN session
 * unless running in the background is enabled. Activity results are split by request code: the VPN
 * consent code starts the pending capture mode, while higher codes look up a one-shot Uri callback
 * that startForResult registered.
 */
package com.netwarden.firewall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.netwarden.firewall.vpn.FirewallVpnService;

import java.util.HashMap;
import java.util.Map;

import unnamed.AddressUtil;
import unnamed.CaptureMode;
import unnamed.Collector;
import unnamed.ComposeHostView;
import unnamed.DomainCache;
import unnamed.Function1;
import unnamed.Navigator;
import unnamed.PermissionChecker;
import unnamed.SettingsRepository;
import unnamed.TunnelSettings;
import unnamed.Unit;

/** The app's one screen host: the shared repository, the root content, VPN consent and document results. */
public class MainActivity extends Activity {
    /**
     * Request code for VPN consent; startForResult codes begin at 100, so they never collide with
     * it.
     */
    private static final int VPN_CONSENT = 1;
    /**
     * Shared by the activity and FirewallVpnService in the same process, and guarded by the
     * synchronized accessor.
     */
    private static SettingsRepository repository;
    private static Context repositoryOwner;

    public CaptureMode pendingStartMode;
    public final Launcher vpnPermissionLauncher = new Launcher();
    public Navigator navigator;
    public ComposeHostView hostView;
    private final Map<Integer, Function1> resultHandlers = new HashMap<>();
    private int nextRequest = 100;

    /** The one repository of the application, with its files in the app's private folder. */
    public static synchronized SettingsRepository repository(Context context) {
        // The repository is keyed on the application context, which is the same object for the
        // activity and the service, so both get one repository and it never keeps an activity
        // alive.
        if (repositoryOwner != context.getApplicationContext()) {
            repositoryOwner = context.getApplicationContext();
            repository = new SettingsRepository(new DomainCache(repositoryOwner.getFilesDir()));
        }
        return repository;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsRepository repo = repository(this);
        navigator = new Navigator(this, repo);
        // Each repository event is copied into the navigator's message value, which the screens
        // pass to their snackbar host.
        repo.eventsFlow.collect((Collector) message -> {
            navigator.message.setValue(message);
            return Unit.INSTANCE;
        }, null);
        hostView = new ComposeHostView(this);
        hostView.setContent(navigator);
        setContentView(hostView);
    }

    @Override
    public void onBackPressed() {
        if (!navigator.back()) {
            super.onBackPressed();
        }
    }

    // Leaving the screen ends the session unless "Run in background" is on.
    @Override
    protected void onStop() {
        super.onStop();
        // A configuration change such as rotation recreates the activity but must not end the
        // session, hence the isChangingConfigurations check.
        if (!isChangingConfigurations() && !((TunnelSettings) repository(this).settings.getValue()).runInBackground) {
            FirewallVpnService.stopRunning();
        }
    }

    @Override
    protected void onDestroy() {
        hostView.dispose();
        super.onDestroy();
    }

    public PermissionChecker localNetworkPermission() {
        return new PermissionChecker(this);
    }

    /** Starts a document picker or similar; onUri gets the chosen Uri when the user picks one. */
    public void startForResult(Intent intent, Function1 onUri) {
        // Each call takes a new code, so several pickers can be pending without their callbacks
        // mixing.
        int request = nextRequest++;
        resultHandlers.put(request, onUri);
        startActivityForResult(intent, request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VPN_CONSENT) {
            // The mode is read and cleared before acting, so a later consent result cannot reuse
            // it; a null mode counts as a refusal even with RESULT_OK.
            CaptureMode mode = pendingStartMode;
            pendingStartMode = null;
            if (resultCode == RESULT_OK && mode != null) {
                AddressUtil.startVpn(this, mode);
            } else {
                repository(this).report("VPN permission was not given, so no session was started.");
            }
            return;
        }
        // The handler is removed even when the user cancels, so the map holds only pending
        // requests; onUri runs only for RESULT_OK with a non-null Uri.
        Function1 handler = resultHandlers.remove(requestCode);
        if (handler != null && resultCode == RESULT_OK && data != null && data.getData() != null) {
            handler.invoke(data.getData());
        }
    }

    /** Launches Android's VPN consent screen; the result starts the pending session. */
    public final class Launcher {
        /**
         * The caller must set pendingStartMode before launching; otherwise the consent result only
         * reports that no session was started.
         */
        public void launch(Intent intent) {
            startActivityForResult(intent, VPN_CONSENT);
        }
    }
}
