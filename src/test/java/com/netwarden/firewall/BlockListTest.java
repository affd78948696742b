/*
 * Robolectric tests that drive the block-list screen through the inherited click, type and toggle
 * helpers. Each test then reads block_list.json from the app's files directory to check what was
 * stored. openList seeds and saves the repository before opening the screen, so every test starts
 * from a known file. The tests cover adding each rule type, validation messages, editing,
 * toggling, the bulk menu actions, deletion with and without confirmation, hit counting in a live
 * session, and import and export through document intents.
 */
package com.netwarden.firewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.netwarden.firewall.vpn.FirewallVpnService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.BlockEntry;
import unnamed.EngineHarness;
import unnamed.RuleTarget;
import unnamed.RuleType;

// The block list and its entry editor, used through the screen; block_list.json is checked.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTunBuilder.class)
public class BlockListTest extends ScreenSupport {
    /**
     * start must run first because repo() reads from the activity it creates. saveBlockList writes
     * the file, so saved() sees the seed even before any edit.
     */
    private void openList(BlockEntry... entries) {
        start();
        repo().blockList.setValue(List.of(entries));
        repo().saveBlockList();
        click("Maintain block list");
    }

    private static BlockEntry entry(String id, RuleType type, String value, boolean enabled, long hits) {
        // Creation and update times are both 1000. lastHit is 5000 only when hits is positive and
        // 0 otherwise, and the never-hit test relies on that 0.
        return new BlockEntry(id, type, value, RuleTarget.BLOCK, enabled, "", "", 1000L, 1000L, hits, hits > 0 ? 5000L : 0L);
    }

    private JSONArray saved() throws Exception {
        // file returns an empty string for a missing file, so this throws a JSONException when
        // block_list.json was never written.
        return new JSONArray(file("block_list.json"));
    }

    private JSONObject savedEntry(int index) throws Exception {
        return saved().getJSONObject(index);
    }

    private void add(String type, String value) {
        click("Add entry");
        click(type);
        // The App type's field is labelled "Package name"; every other type uses its own name as
        // the field label.
        type(type.equals("App") ? "Package name" : type, value);
        click("Save");
    }

    private void back() {
        // Idles after the activity handles Back so navigation has settled before the next click.
        activity.onBackPressed();
        idle();
    }

    private void menu(String item) {
        click("More options");
        click(item);
    }

    @Test
    public void addEntriesOfEveryType() throws Exception {
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "com.example.maps";
        maps.activityInfo.name = "com.example.maps.Main";
        maps.nonLocalizedLabel = "Maps";
        openList();
        // Registered after openList because the activity and its package manager exist only once
        // start has run.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), maps);
        // Typed in mixed case so that the saved DOMAIN value shows the lowercasing.
        add("Domain", "Ads.Example.com");
        add("IP address", "192.0.2.10");
        add("IP range", "198.51.100.0/24");
        add("URL", "example.org/tracker");
        click("Add entry");
        click("App");
        click("Choose an app…");
        assertTrue(screen().contains("com.example.maps"));
        click("Maps");
        click("Allow");
        click("Save");
        JSONArray saved = saved();
        assertEquals(5, saved.length());
        // Entries appear in the file in the order they were added, and the domain comes back
        // lowercased.
        String[][] expected = {{"DOMAIN", "ads.example.com"}, {"IP", "192.0.2.10"}, {"IP_RANGE", "198.51.100.0/24"}, {"URL", "example.org/tracker"}, {"APP", "com.example.maps"}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], saved.getJSONObject(i).getString("type"));
            assertEquals(expected[i][1], saved.getJSONObject(i).getString("value"));
        }
        // Only the fifth entry, the app, was switched to Allow; the others keep the block target.
        assertEquals("ALLOW", saved.getJSONObject(4).getString("target"));
        String screen = screen();
        // Passing screen as the message prints the rendered tree when the check fails.
        assertTrue(screen, screen.contains("Allow · App · 0 hits") && screen.contains("ads.example.com"));
    }

    @Test
    public void invalidValuesShowTheirMessageAndAreNotSaved() throws Exception {
        openList();
        click("Add entry");
        // No validation message is shown before the first save attempt.
        assertFalse(screen().contains("Enter a value."));
        click("Save");
        assertTrue(screen().contains("Enter a value."));
        // The domain message appears right after typing, before Save is pressed again.
        type("Domain", "example.com/ads");
        assertTrue(screen().contains("Enter only the domain, without http:// or a path."));
        click("Save");
        // Switching the type keeps the editor open. The range gets prefix 99, which is beyond the
        // IPv4 maximum of 32.
        click("IP range");
        type("IP range", "10.0.0.0/99");
        assertTrue(screen().contains("Use CIDR notation (192.0.2.0/24) or a range (192.0.2.1-192.0.2.99)."));
        click("Save");
        // The Save button is still rendered, so the editor never closed.
        assertTrue(screen().contains("[Button: Save]"));
        // Nothing was written: the file still holds the empty seed from openList.
        assertEquals(0, saved().length());
    }

    @Test
    public void editEntry() throws Exception {
        // Three hits means the entry carries a last-hit time, so the detail line shows one.
        openList(entry("e1", RuleType.DOMAIN, "ads.example.com", true, 3));
        click("ads.example.com");
        String screen = screen();
        assertTrue(screen, screen.contains("Edit entry") && screen.contains("[Field Domain: ads.example.com]"));
        assertTrue(screen, screen.contains("3 hits · last hit "));
        type("Domain", "ads2.example.com");
        type("Name (optional)", "Ads");
        click("Save");
        JSONObject saved = savedEntry(0);
        // The id and hit count survive the edit; only the value and the label change.
        assertEquals("e1", saved.getString("id"));
        assertEquals("ads2.example.com", saved.getString("value"));
        assertEquals("Ads", saved.getString("label"));
        assertEquals(3, saved.getLong("hitCount"));
        assertTrue(screen().contains("Entry saved."));
    }

    @Test
    public void neverHitEntryShowsNever() {
        openList(entry("e1", RuleType.IP, "192.0.2.1", true, 0));
        click("192.0.2.1");
        // The zero lastHit from entry renders as "never".
        assertTrue(screen().contains("0 hits · last hit never · created "));
    }

    @Test
    public void disableAndEnableOne() throws Exception {
        openList(entry("e1", RuleType.DOMAIN, "ads.example.com", true, 0));
        // Each toggle is saved at once, without a separate save step.
        toggle("ads.example.com");
        assertFalse(savedEntry(0).getBoolean("enabled"));
        // The rendered switch text begins with its state, so "off" here means disabled.
        assertTrue(screen().contains("[Switch off: "));
        toggle("ads.example.com");
        assertTrue(savedEntry(0).getBoolean("enabled"));
    }

    @Test
    public void enableAllAndDisableAll() throws Exception {
        openList(entry("e1", RuleType.DOMAIN, "a.example.com", true, 0), entry("e2", RuleType.DOMAIN, "b.example.com", false, 0));
        menu("Enable all");
        assertTrue(savedEntry(0).getBoolean("enabled") && savedEntry(1).getBoolean("enabled"));
        menu("Disable all");
        assertFalse(savedEntry(0).getBoolean("enabled") || savedEntry(1).getBoolean("enabled"));
        // After Disable all, no switch renders as on.
        assertFalse(screen().contains("[Switch on"));
    }

    @Test
    public void deleteOneAsksFirstOnlyWhenSet() throws Exception {
        openList(entry("e1", RuleType.DOMAIN, "a.example.com", true, 0), entry("e2", RuleType.DOMAIN, "b.example.com", true, 0));
        // The entry this removes is a.example.com, as checked below.
        click("Delete entry");
        assertTrue(screen().contains("Delete entry?"));
        // The prompt alone changes nothing on disk.
        assertEquals(2, saved().length());
        click("Delete");
        assertEquals(1, saved().length());
        assertFalse(screen().contains("a.example.com"));
        back();
        click("Settings");
        // This switches confirmation off, so the next delete happens at once.
        toggle("Ask before deleting entries");
        back();
        click("Maintain block list");
        click("Delete entry");
        assertFalse(screen().contains("Delete entry?"));
        // The remaining entry was deleted without a prompt.
        assertEquals(0, saved().length());
    }

    @Test
    public void deleteAll() throws Exception {
        openList(entry("e1", RuleType.DOMAIN, "a.example.com", true, 0), entry("e2", RuleType.IP, "192.0.2.1", true, 0));
        menu("Delete all…");
        assertTrue(screen().contains("Delete all entries?"));
        click("Delete");
        assertEquals(0, saved().length());
        assertTrue(screen().contains("The block list is empty."));
    }

    @Test
    public void resetHitCounters() throws Exception {
        openList(entry("e1", RuleType.DOMAIN, "a.example.com", true, 7));
        assertTrue(screen().contains("7 hits"));
        menu("Reset hit counters");
        assertEquals(0, savedEntry(0).getLong("hitCount"));
        assertEquals(0, savedEntry(0).getLong("lastHit"));
        assertTrue(screen().contains("0 hits"));
    }

    @Test
    public void hitsOfASessionAreSavedWhenItStops() throws Exception {
        // In a firewall session the injected packet must match this loopback range for the hit
        // count to rise.
        openList(entry("e1", RuleType.IP_RANGE, "127.0.0.0/8", true, 0));
        back();
        // A null prepare result means VPN consent is already given, so starting skips the consent
        // activity.
        ShadowVpnService.setPrepareResult(null);
        click("Start firewall session");
        FirewallVpnService service = runStartedService();
        // The packet is queued on the engine and the selector is woken so the loop handles it now
        // instead of waiting.
        service.engine.pendingTasks.add(EngineHarness.udp(EngineHarness.LOCAL, 40000, 9, new byte[]{1}));
        service.engine.selector.wakeup();
        // The hit first shows in memory. waitFor advances the fake clock and sleeps so the engine
        // thread can run.
        waitFor(() -> ((BlockEntry) ((List) repo().blockList.getValue()).get(0)).hitCount == 1);
        click("Maintain block list");
        assertTrue(screen().contains("IP range · 1 hit"));
        back();
        click("Stop session");
        // After Stop, the stored file carries the one hit from the session.
        assertEquals(1, savedEntry(0).getLong("hitCount"));
    }

    @Test
    public void importFile() throws Exception {
        openList(entry("e1", RuleType.DOMAIN, "ads.example.com", true, 0));
        menu("Import from file…");
        // The menu starts a document picker, and the test takes the intent it sent.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, intent.getAction());
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/hosts");
        // Only tracker.example.net and the /24 range end up as new entries after the existing one,
        // so the file holds three.
        String hosts = "# ad servers\n0.0.0.0 tracker.example.net\n0.0.0.0 ads.example.com\n127.0.0.1 localhost\n203.0.113.0/24\n";
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(hosts.getBytes(StandardCharsets.UTF_8)));
        // Delivers the picker's result with the registered uri, so the app reads the hosts text
        // from it.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(uri));
        String screen = screen();
        assertTrue(screen, screen.contains("Imported 2 entries, skipped 1 duplicate or invalid lines."));
        JSONArray saved = saved();
        assertEquals(3, saved.length());
        assertEquals("tracker.example.net", saved.getJSONObject(1).getString("value"));
        assertEquals("IP_RANGE", saved.getJSONObject(2).getString("type"));
    }

    @Test
    public void exportFile() throws Exception {
        openList(entry("e1", RuleType.DOMAIN, "ads.example.com", true, 2), entry("e2", RuleType.IP, "192.0.2.1", false, 0));
        menu("Export to file…");
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, intent.getAction());
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/block-list.json");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Whatever the app writes to this uri ends up in out.
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, out);
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(screen().contains("Exported 2 entries."));
        // The export is an object wrapping a rules array in list order, and disabled entries are
        // kept with enabled false.
        JSONArray rules = new JSONObject(out.toString("UTF-8")).getJSONArray("rules");
        assertEquals(2, rules.length());
        assertEquals("ads.example.com", rules.getJSONObject(0).getString("value"));
        assertFalse(rules.getJSONObject(1).getBoolean("enabled"));
    }
}
