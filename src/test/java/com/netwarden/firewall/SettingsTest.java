/*
 * Drives the settings screen and checks each change in two places: the JSON read back from
 * settings.json, and the rendered screen text, where a control's line carries its state next to a
 * '[' (on, off, selected or (error)). Every test first calls openSettings, because the clicks need
 * the started activity. saved() re-parses the file on each call, so it reflects the write made by
 * the click just before it. Two tests go further and start a capture session, then read the app
 * list that ShadowTunBuilder recorded from the tunnel builder.
 */
package com.netwarden.firewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.PortForwardRule;
import unnamed.TunnelSettings;

// Every setting is changed on the screen, saved to settings.json and takes effect.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTunBuilder.class)
public class SettingsTest extends ScreenSupport {
    private void openSettings() {
        start();
        click("Settings");
    }

    /**
     * Parses the file again on every call, so a value read right after a click reflects that
     * click's write; org.json throws if the text is not a JSON object.
     */
    private JSONObject saved() throws Exception {
        return new JSONObject(file("settings.json"));
    }

    /**
     * Returns the first screen line holding both the text and a '[', so a plain label or
     * description with the same words is skipped in favour of the control's line; failing with the
     * whole screen in the message shows what was rendered instead.
     */
    private static String line(String screen, String text) {
        for (String line : screen.split("\n")) {
            if (line.contains(text) && line.contains("[")) {
                return line;
            }
        }
        throw new AssertionError(text + " not on screen:\n" + screen);
    }

    @Test
    public void everySwitchIsSaved() throws Exception {
        openSettings();
        // Each row pairs the switch label on screen with the TunnelSettings field and JSON key of
        // the same name, so one loop covers all eight switches.
        String[][] switches = {{"Run in background", "runInBackground"}, {"Clear the log when a capture session starts", "clearLogOnStart"},
                {"Record allowed traffic during firewall sessions", "recordAllowedTraffic"}, {"Block QUIC (UDP port 443) in firewall sessions", "blockQuic"},
                {"Route IPv6 traffic", "routeIpv6"}, {"Capture local network traffic", "captureLocalNetwork"}, {"Dynamic color", "dynamicColor"},
                {"Ask before deleting entries", "confirmDelete"}};
        for (String[] row : switches) {
            // The starting value is read by reflection from the live settings object rather than
            // assumed, so the loop works whatever the defaults are; getField only finds public
            // fields.
            boolean before = TunnelSettings.class.getField(row[1]).getBoolean(repo().settings.getValue());
            toggle(row[0]);
            // One toggle must save the inverse: a setting that was true must now read false in the
            // file, and its line must show off.
            assertEquals(row[0], !before, saved().getBoolean(row[1]));
            assertTrue(line(screen(), row[0]).contains(before ? "off" : "on"));
        }
    }

    @Test
    public void maximumLogEntries() throws Exception {
        openSettings();
        // The chip label carries the thousands separator, while the saved value is the plain
        // integer 20000.
        click("20,000");
        assertEquals(20000, saved().getInt("maxConnections"));
        assertTrue(line(screen(), "20,000").contains("selected"));
    }

    @Test
    public void defaultPolicy() throws Exception {
        openSettings();
        // The first check also proves that the default policy does not block unmatched traffic;
        // the description below the choice must change with it.
        assertTrue(screen().contains("Everything is allowed unless a block entry matches."));
        click("Block unmatched");
        assertTrue(saved().getBoolean("blockUnmatched"));
        assertTrue(screen().contains("Everything is blocked unless an allow entry matches"));
    }

    @Test
    public void typedDnsServerIsCheckedBeforeItIsSaved() throws Exception {
        openSettings();
        type("Upstream DNS server (IP address)", "9.9.9.x");
        assertTrue(screen().contains("Not an IP address"));
        assertTrue(line(screen(), "9.9.9.x").contains("(error)"));
        assertEquals("127.0.0.1", ((TunnelSettings) repo().settings.getValue()).dnsServer);
        type("Upstream DNS server (IP address)", "9.9.9.9");
        assertEquals("9.9.9.9", saved().getString("dnsServer"));
        assertTrue(!screen().contains("Not an IP address"));
    }

    @Test
    public void dnsPresetChip() throws Exception {
        openSettings();
        // A preset chip does three things at once: it saves the address, marks itself selected and
        // fills the typed DNS field with the same value.
        click("Quad9 9.9.9.9");
        assertEquals("9.9.9.9", saved().getString("dnsServer"));
        String screen = screen();
        assertTrue(line(screen, "Quad9").contains("selected"));
        assertTrue(line(screen, "Upstream DNS server").contains("9.9.9.9"));
    }

    @Test
    public void appsInTheTunnelWithTheAppChooser() throws Exception {
        // Registers one app, labelled Notes, in Robolectric's package manager, both as an
        // installed package and as a launcher activity, so the app chooser has exactly one entry
        // to offer.
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = "org.example.notes";
        app.nonLocalizedLabel = "Notes";
        PackageInfo info = new PackageInfo();
        info.packageName = app.packageName;
        info.applicationInfo = app;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = app.packageName;
        launcher.activityInfo.name = "org.example.notes.Main";
        launcher.activityInfo.applicationInfo = app;
        launcher.nonLocalizedLabel = "Notes";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        openSettings();
        click("Only selected apps");
        assertEquals("SELECTED_APPS", saved().getString("appFilterMode"));
        // The chooser button's label carries the count of chosen apps, so it reads 0 selected
        // before the click on Notes and 1 selected after it.
        click("Choose apps in the tunnel (0 selected)");
        click("Notes");
        assertEquals("org.example.notes", saved().getJSONArray("apps").getString(0));
        assertTrue(screen().contains("Choose apps in the tunnel (1 selected)"));
        activity.onBackPressed();
        // With a null prepare result, VpnService.prepare reports that permission is already
        // granted, so starting the session opens no consent dialog.
        ShadowVpnService.setPrepareResult(null);
        click("Start capture session");
        runStartedService();
        // The one chosen package must reach addAllowedApplication, which ShadowTunBuilder records
        // in its static allowed list.
        assertEquals(java.util.List.of("org.example.notes"), ShadowTunBuilder.allowed);
    }

    @Test
    public void deletingOneOfTwoRelaysRemovesItsRow() throws Exception {
        start();
        // Both relay rules are saved before the settings screen opens, so it renders two rows; the
        // test expects the Delete it clicks to remove the 8080 row and leave the 8081 row.
        repo().saveRelayRules(List.of(new PortForwardRule("", 8080, "127.0.0.1", 80), new PortForwardRule("", 8081, "127.0.0.1", 81)));
        click("Settings");
        toggle("Local relay");
        click("Delete");
        String screen = screen();
        assertFalse(screen, screen.contains("port 8080"));
        assertTrue(screen, screen.contains("port 8081 → 127.0.0.1:81"));
        // The deletion must also reach relays.json, not only the screen.
        assertFalse(file("relays.json").contains("8080"));
    }

    @Test
    public void dynamicColorTakesThePrimaryColorFromTheWallpaper() {
        openSettings();
        toggle("Dynamic color");
        // After the first toggle the titles use a fixed colour; after the second they use the
        // system accent. The accent is masked to its unsigned 32 bits because getColor returns a
        // signed int while the colour property is compared as a Long.
        assertEquals(0xFF6750A4L, sectionTitleColor());
        toggle("Dynamic color");
        assertEquals(activity.getColor(android.R.color.system_accent1_600) & 0xFFFFFFFFL, sectionTitleColor());
    }

    // Section titles are drawn in the theme's primary colour.
    private long sectionTitleColor() {
        // Lets pending UI work run first, so the colour read from the Appearance title reflects
        // the last toggle.
        idle();
        return (Long) host().root().findText("Appearance").prop("color");
    }

    @Test
    public void theme() throws Exception {
        openSettings();
        click("Dark");
        assertEquals("DARK", saved().getString("theme"));
        assertTrue(line(screen(), "Dark").contains("selected"));
    }

    @Test
    public void androidVpnSettingsAndAppInfo() {
        openSettings();
        click("VPN settings: Always-on VPN");
        // Each button must launch an Android settings screen, and the app-details intent must
        // point at this app's own package through a package: URI.
        assertEquals(Settings.ACTION_VPN_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        click("App info: battery usage");
        Intent appInfo = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appInfo.getAction());
        assertEquals("package:com.netwarden.firewall", appInfo.getDataString());
    }
}
