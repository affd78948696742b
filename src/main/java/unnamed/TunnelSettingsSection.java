/*
 * Composes the settings about how far the tunnel reaches: two switches, the list of relay rules,
 * an add-relay dialog and a dialog that asks for local network access. Both switches go through
 * needsPermission, which can raise the permission dialog by setting a remembered flag. Relay rules
 * are read from and saved to the repository's relayRules state, and relayForm checks a new rule
 * with check before adding it. Each shown-or-hidden part opens a replace group whose key depends
 * on its condition and closes it afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Settings for the tunnel's reach: local network capture and the local relay with its form. */
public final class TunnelSettingsSection {
    private TunnelSettingsSection() {
    }

    public static void content(TunnelSettings settings, Navigator navigator, boolean sessionActive, SettingsCallbacks callbacks, Composer composer, int changed) {
        // Remembered flags, kept across recompositions, for the permission dialog and the relay
        // form.
        MutableValue askPermission = (MutableValue) composer.remember(() -> new MutableValue(false, null));
        MutableValue formShown = (MutableValue) composer.remember(() -> new MutableValue(false, null));
        // Tag 10 makes the toggle change captureLocalNetwork, and tag 11 below changes localRelay.
        SettingsComponents.switchRow("Capture local network traffic", "Also send traffic to devices on your Wi-Fi or LAN (192.168.x.x, 10.x.x.x, ...) through the tunnel. When off, local traffic bypasses the tunnel and server apps on this phone stay reachable.",
                settings.captureLocalNetwork, needsPermission(navigator, askPermission, new ToggleCallback(callbacks, (byte) 10)), false, composer, 54);
        SettingsComponents.switchRow("Local relay", "Forward a port on this phone to another address. Connections that arrive on it are recorded, and checked against the block list in firewall sessions.",
                settings.localRelay, needsPermission(navigator, askPermission, new ToggleCallback(callbacks, (byte) 11)), false, composer, 54);
        SettingsRepository repository = navigator.repository;
        // Collected as state, so saving or deleting a rule recomposes the list.
        List<PortForwardRule> rules = (List<PortForwardRule>) composer.collectAsState(repository.relayRules).getValue();
        // A different group key for each state of localRelay, so the relay column's content is
        // dropped when it is turned off.
        composer.startReplaceGroup(settings.localRelay ? -2037164 : -2037165);
        if (settings.localRelay) {
            composer.startNode("Column").modifier = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0f, 0.0f);
            if (sessionActive) {
                Widgets.text("Relay changes apply to the next session.", null, 0L, null, composer);
            }
            for (PortForwardRule rule : rules) {
                composer.startNode("Row");
                Widgets.text(rule.describe(), null, 0L, null, composer);
                Command delete = () -> {
                    // Rebuilds from the repository's current value, not the list captured at
                    // composition, so an earlier save is not lost; remove drops the first rule
                    // equal to this one.
                    List<PortForwardRule> rest = new ArrayList<>((List<PortForwardRule>) repository.relayRules.getValue());
                    rest.remove(rule);
                    repository.saveRelayRules(rest);
                    return Unit.INSTANCE;
                };
                Widgets.button("TextButton", delete, null, true, new UiLambda(-2037166, new ContentLambda((byte) 17)), composer);
                composer.endNode();
            }
            // Only opens the form; the rule is added by the form's save action.
            Widgets.button("OutlinedButton", set(formShown, true), null, true, new UiLambda(-2037167, new ContentLambda((byte) 15)), composer);
            composer.endNode();
        }
        composer.end(false);
        // Called whether or not the relay is on, and the form draws nothing unless formShown is
        // true.
        relayForm(repository, formShown, composer);
        composer.startReplaceGroup(Boolean.TRUE.equals(askPermission.getValue()) ? -2037168 : -2037169);
        if (Boolean.TRUE.equals(askPermission.getValue())) {
            Command allow = () -> {
                // Both actions close the dialog before leaving the app for the permission prompt
                // or the system settings.
                askPermission.setValue(false);
                // Request code 2 is the one this request is made with.
                navigator.activity.requestPermissions(new String[]{"android.permission.ACCESS_LOCAL_NETWORK"}, 2);
                return Unit.INSTANCE;
            };
            Command appInfo = () -> {
                askPermission.setValue(false);
                navigator.openAppSystemSettings();
                return Unit.INSTANCE;
            };
            Widgets.alertDialog(set(askPermission, false), button("TextButton", allow, 13), button("TextButton", appInfo, 14),
                    label("Allow access to local devices?"), label("Android blocks connections to devices on your Wi-Fi or LAN unless the app may reach nearby devices. Without it, local traffic times out; internet traffic is not affected."), composer);
        }
        composer.end(false);
    }

    // The "Add relay" dialog: the form, its check on Save, and the saved rule.
    private static void relayForm(SettingsRepository repository, MutableValue formShown, Composer composer) {
        // The form's fields are remembered inside this group, which exists only while the form is
        // shown.
        composer.startReplaceGroup(Boolean.TRUE.equals(formShown.getValue()) ? -2037170 : -2037171);
        if (Boolean.TRUE.equals(formShown.getValue())) {
            MutableValue name = (MutableValue) composer.remember(() -> new MutableValue("", null));
            MutableValue port = (MutableValue) composer.remember(() -> new MutableValue("", null));
            MutableValue target = (MutableValue) composer.remember(() -> new MutableValue("", null));
            MutableValue targetPort = (MutableValue) composer.remember(() -> new MutableValue("", null));
            MutableValue showErrors = (MutableValue) composer.remember(() -> new MutableValue(false, null));
            List<PortForwardRule> rules = (List<PortForwardRule>) repository.relayRules.getValue();
            // Recomputed on each composition from the current field values, so the error shown
            // follows the user's typing.
            String error = check(rules, (String) port.getValue(), ((String) target.getValue()).trim(), (String) targetPort.getValue());
            Command save = () -> {
                // An invalid form stays open and only turns on the error display.
                if (error != null) {
                    showErrors.setValue(true);
                } else {
                    List<PortForwardRule> updated = new ArrayList<>(rules);
                    // Reached only when check passed, so both ports are in range; name and target
                    // are trimmed before saving.
                    updated.add(new PortForwardRule(((String) name.getValue()).trim(), Integer.parseInt((String) port.getValue()),
                            ((String) target.getValue()).trim(), Integer.parseInt((String) targetPort.getValue())));
                    repository.saveRelayRules(updated);
                    formShown.setValue(false);
                }
                return Unit.INSTANCE;
            };
            // Dismissing the dialog and Cancel both only hide the form.
            Widgets.alertDialog(set(formShown, false), button("TextButton", save, 16), button("TextButton", set(formShown, false), 18), label("Add relay"),
                    new UiLambda(-2037172, new ServerFormContent(name, port, new zh0(3, 123), target, targetPort, error, showErrors)), composer);
        }
        composer.end(false);
    }

    // The form's error, or null when the relay can be saved.
    static String check(List<PortForwardRule> rules, String port, String target, String targetPort) {
        // Empty text or more than five characters counts as 0, which fails the range check; "80"
        // gives 80, below 1024, and fails too.
        int listen = port.isEmpty() || port.length() > 5 ? 0 : Integer.parseInt(port);
        int to = targetPort.isEmpty() || targetPort.length() > 5 ? 0 : Integer.parseInt(targetPort);
        // Checks run in a fixed order and return the first failure: relay port range, a relay port
        // already used, target, then target port.
        if (listen < 1024 || listen > 65535) {
            return "Relay port: enter a number from 1024 to 65535.";
        }
        for (PortForwardRule rule : rules) {
            // Two relays can't listen on the same port, so "8080" is refused while a saved rule
            // holds it.
            if (rule.listenPort == listen) {
                return "Relay port " + listen + " is already used by another relay.";
            }
        }
        // Only emptiness and spaces are checked, so any host name text without a space is
        // accepted.
        if (target.isEmpty() || target.contains(" ")) {
            return "Target address: enter an IP address or a host name.";
        }
        if (to < 1 || to > 65535) {
            return "Target port: enter a number from 1 to 65535.";
        }
        return null;
    }

    /**
     * Builds a command that writes a fixed value to the state, used to open or close the dialogs.
     */
    private static Command set(MutableValue state, boolean value) {
        return () -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }

    private static Function2 button(String kind, Command onClick, int labelKind) {
        return (composer, changed) -> {
            // Subtracting the label kind gives each label its own group key, such as -2037186 for
            // kind 13.
            Widgets.button(kind, onClick, null, true, new UiLambda(-2037173 - labelKind, new ContentLambda((byte) labelKind)), (Composer) composer);
            return Unit.INSTANCE;
        };
    }

    private static Function2 label(String text) {
        return (composer, changed) -> {
            Widgets.text(text, null, 0L, null, (Composer) composer);
            return Unit.INSTANCE;
        };
    }

    // Turning a switch on asks for the local network permission when Android withholds it.
    private static Function1 needsPermission(Navigator navigator, MutableValue askPermission, ToggleCallback toggle) {
        return checked -> {
            // The toggle is applied in every case, so the switch turns on even while the
            // permission dialog is pending.
            if ((Boolean) checked && !navigator.activity.localNetworkPermission().isGranted()) {
                askPermission.setValue(true);
            }
            return toggle.invoke(checked);
        };
    }
}
