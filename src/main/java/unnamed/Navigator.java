/*
 * Acts as the root composable: invoke builds the theme from the saved settings, then composes
 * whichever screen the screen state names. Navigation is a plain integer state: open returns
 * commands that set it, back resets it to MAIN, and the other screens receive a back command.
 * Settings changes made here go through callbacks, which hands each transform to
 * repository.updateSettings.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.netwarden.firewall.MainActivity;
import com.netwarden.firewall.vpn.FirewallVpnService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The root content: which screen shows, the main screen, and the hosts of the settings and privacy screens. */
public final class Navigator implements Function2 {
    /**
     * Screen ids; each one also offsets the replace-group key in screen, so every screen gets a
     * distinct group.
     */
    public static final int MAIN = 0;
    public static final int TRAFFIC_LOG = 1;
    public static final int BLOCK_LIST = 2;
    public static final int SETTINGS = 3;
    public static final int PRIVACY = 4;
    public final MainActivity activity;
    public final SettingsRepository repository;
    public final ActivityHolder holder;
    /**
     * Holds the current screen id, starting at MAIN; screen reads it on each composition.
     */
    public final MutableValue screen = new MutableValue(MAIN, null);
    /**
     * The snackbar text; null means no snackbar is shown, and Dismiss sets it back to null.
     */
    public final MutableValue message = new MutableValue(null, null);
    public final SettingsCallbacks callbacks;

    public Navigator(MainActivity activity, SettingsRepository repository) {
        this.activity = activity;
        this.repository = repository;
        this.holder = new ActivityHolder(activity);
        // The intersection cast lets one lambda serve as both SettingsCallbacks and i80; each call
        // passes its argument to updateSettings as a Transform and returns Unit.
        this.callbacks = (SettingsCallbacks & i80) transform -> {
            repository.updateSettings((Transform) transform);
            return Unit.INSTANCE;
        };
    }

    public void openSystemVpnSettings() {
        activity.startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
    }

    public void openAppSystemSettings() {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public Command open(int target) {
        // Nothing changes until the returned command runs, and each call makes a new command for
        // the given target.
        return () -> {
            screen.setValue(target);
            return Unit.INSTANCE;
        };
    }

    /** Goes back to the main screen; false when already there. */
    public boolean back() {
        // Example: on TRAFFIC_LOG, back sets MAIN and returns true; a second call returns false
        // and changes nothing.
        if ((Integer) screen.getValue() == MAIN) {
            return false;
        }
        screen.setValue(MAIN);
        return true;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Both flows are collected as state, so new settings or status values recompose from here.
        State settingsState = composer.collectAsState(repository.settings);
        State serviceState = composer.collectAsState(repository.status);
        TunnelSettings settings = (TunnelSettings) settingsState.getValue();
        boolean night = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // DARK is always dark, and SYSTEM follows the night bit of the current configuration, so
        // SYSTEM with night mode on gives dark; any other theme gives false.
        boolean dark = settings.theme == ThemeMode.DARK || settings.theme == ThemeMode.SYSTEM && night;
        // "Dynamic color" takes the colours from the wallpaper, which Android has from version 12 (API 31).
        LocalState values = new LocalState(settings.dynamicColor && Build.VERSION.SDK_INT >= 31 ? new LayoutNode(activity, dark) : new LayoutNode(dark));
        // Screens composed inside this lambda read the provided theme values through LOCAL_THEME.
        composer.provide(ThemeLocals.LOCAL_THEME.provides(values), (Function2) (c, ch) -> screen((Composer) c, settingsState, serviceState), 0);
        return Unit.INSTANCE;
    }

    private Object screen(Composer composer, State settingsState, State serviceState) {
        int current = (Integer) screen.getValue();
        // The key differs for each screen, so switching screens replaces the whole group instead
        // of reusing slots; it must stay paired with composer.end below.
        composer.startReplaceGroup(-1509364 - current);
        Command back = () -> back();
        if (current == TRAFFIC_LOG) {
            TrafficLogScreen.content(activity, repository, back, composer);
        } else if (current == BLOCK_LIST) {
            BlockListScreen.content(activity, repository, back, composer);
        } else if (current == SETTINGS) {
            settingsScreen(composer, settingsState, serviceState);
        } else if (current == PRIVACY) {
            Widgets.scaffold(null, new UiLambda(-1509401, new SettingsLabelContent((byte) 22)), null, null,
                    new UiLambda(-1509402, new PermissionScreenLambda(holder, (byte) 0)), composer);
        } else {
            // Only the main screen has a snackbar slot, so message text appears only there.
            Widgets.scaffold(null, new UiLambda(-1509403, new SettingsLabelContent((byte) 7)), null, (Function2) (c, ch) -> snackbar((Composer) c),
                    (Function3) (scope, c, ch) -> mainScreen((PaddingValues) scope, (Composer) c, (ServiceStatus) serviceState.getValue()), composer);
        }
        // Every branch falls through to this point, so the group opened above always closes.
        composer.end(false);
        return Unit.INSTANCE;
    }

    private Object snackbar(Composer composer) {
        String text = (String) message.getValue();
        if (text != null) {
            Command dismiss = () -> {
                message.setValue(null);
                return Unit.INSTANCE;
            };
            new ContentLambda((byte) 24).invoke(new ItemState(text, "Dismiss", dismiss), composer, 0);
        }
        return Unit.INSTANCE;
    }

    // The session state, the start and stop buttons, the statistics and the ways to the other screens.
    private Object mainScreen(PaddingValues padding, Composer composer, ServiceStatus status) {
        mr0 theme = (mr0) composer.consume(ThemeLocals.LOCAL_THEME);
        // Order matters: scaffold padding comes first, then full size and vertical scroll, then 16
        // of padding inside the scrolled area.
        Modifier modifier = PaddingModifiers.paddingAll(SettingsComponents.scroll(PaddingModifiers.padding(ModifierCompanion.INSTANCE, padding).then(SizeModifiers.FILL_SIZE), SettingsComponents.rememberScrollState(composer), true), 16.0f);
        // The Column node opened here must be closed by endNode at the end of this method.
        composer.startNode("Column").modifier = modifier;
        ConnectionState state = status.connectionState;
        String headline;
        if (state == ConnectionState.RUNNING) {
            // Example: RUNNING with mode FIREWALL shows the firewall line, and RUNNING with any
            // other mode shows the capture line.
            headline = status.mode == CaptureMode.FIREWALL ? "Firewall session running: connections that match the block list are refused." : "Capture session running: every connection is recorded and passed through.";
        } else if (state == ConnectionState.STARTING) {
            headline = "Starting the session…";
        } else {
            headline = "No session is running.";
        }
        Widgets.text(headline, null, 0L, theme.b.h, composer);
        // STARTING counts as active too, so a session can be stopped before it finishes starting.
        if (state == ConnectionState.RUNNING || state == ConnectionState.STARTING) {
            Command stop = () -> {
                FirewallVpnService.stopRunning();
                return Unit.INSTANCE;
            };
            Widgets.button("Button", stop, SizeModifiers.FILL_WIDTH, true, new UiLambda(-1509404, new ContentLambda((byte) 7)), composer);
            // The statistics chips appear only once the status carries stats.
            if (status.stats != null) {
                FlowLayouts.flowRow(ModifierCompanion.INSTANCE, 8.0f, new UiLambda(-1509405, new PermissionScreenLambda(status.stats, (byte) 4)), composer, 0);
            }
        } else {
            Widgets.text("A capture session records every connection and passes it through. A firewall session refuses what the block list matches.", null, theme.a.s, theme.b.k, composer);
            // Each start button builds a new SwitchContinuation with the activity holder and its
            // own mode.
            Command capture = () -> new SwitchContinuation(holder, CaptureMode.CAPTURE, (byte) 18).invoke(null);
            Command firewall = () -> new SwitchContinuation(holder, CaptureMode.FIREWALL, (byte) 18).invoke(null);
            Widgets.button("Button", capture, SizeModifiers.FILL_WIDTH, true, new UiLambda(-1509406, new ContentLambda((byte) 8)), composer);
            Widgets.button("Button", firewall, SizeModifiers.FILL_WIDTH, true, new UiLambda(-1509407, new ContentLambda((byte) 9)), composer);
        }
        Widgets.button("OutlinedButton", open(TRAFFIC_LOG), SizeModifiers.FILL_WIDTH, true, new UiLambda(-1509408, new ContentLambda((byte) 11)), composer);
        Widgets.button("OutlinedButton", open(BLOCK_LIST), SizeModifiers.FILL_WIDTH, true, new UiLambda(-1509409, new ContentLambda((byte) 10)), composer);
        Widgets.button("TextButton", open(SETTINGS), null, true, new UiLambda(-1509410, new PermissionScreenLambda("Settings", (byte) 2)), composer);
        Widgets.button("TextButton", open(PRIVACY), null, true, new UiLambda(-1509411, new PermissionScreenLambda("Privacy and permissions", (byte) 2)), composer);
        composer.endNode();
        return Unit.INSTANCE;
    }

    // The settings scaffold, the DNS field's text and the app chooser.
    private void settingsScreen(Composer composer, State settingsState, State serviceState) {
        TunnelSettings settings = (TunnelSettings) settingsState.getValue();
        // Remembered, so the field is seeded from the saved server only on the first composition,
        // and later saves don't overwrite what the user is typing.
        MutableValue dnsHost = (MutableValue) composer.remember(() -> new MutableValue(settings.dnsServer, null));
        MutableValue appPicker = (MutableValue) composer.remember(() -> new MutableValue(false, null));
        // Computed from the typed text rather than the saved server, and recomputed on every
        // composition.
        boolean dnsValid = AddressUtil.isIpAddress(((String) dnsHost.getValue()).trim());
        Widgets.scaffold(null, new UiLambda(-1509412, new ScreenContentLambda((byte) 13)), null, null,
                new UiLambda(-1509413, new SettingsScreen(callbacks, this, (MutableState) serviceState, (MutableState) settingsState, dnsValid, dnsHost, appPicker)), composer);
        // The chooser is composed only while appPicker is true, and close sets it back to false.
        if (Boolean.TRUE.equals(appPicker.getValue())) {
            Function1 pick = app -> {
                // Copies the list from the repository's current settings rather than from this
                // composition's snapshot.
                List apps = new ArrayList((List) ((TunnelSettings) repository.settings.getValue()).apps);
                // Toggles membership: from [a, b], picking b gives [a], and picking c gives [a, b,
                // c].
                if (!apps.remove(app)) {
                    apps.add(app);
                }
                return callbacks.invoke(ToggleCallback.change(6, apps));
            };
            Command close = () -> {
                appPicker.setValue(false);
                return Unit.INSTANCE;
            };
            // The chooser gets the selection as a set built from this composition's settings.
            AppChooser.dialog(activity, new HashSet((List) settings.apps), pick, close, composer);
        }
    }
}
