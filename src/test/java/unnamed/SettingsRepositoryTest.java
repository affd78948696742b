/*
 * Checks SettingsRepository against real files in the Robolectric app's files directory, as the
 * screens drive it: reloading settings, the block list and the traffic log, importing rule text in
 * several formats, export round trips and concurrent toggles. Every test starts from an emptied
 * directory. Persistence is always judged by building a second repository over the same directory,
 * as an app restart would. Imports report through SwitchContinuation into results, in call order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The repository's files, changes, import and export, as the app's screens drive them.
@RunWith(RobolectricTestRunner.class)
public class SettingsRepositoryTest {
    private File dir;
    private SettingsRepository repo;
    /**
     * JUnit makes a fresh instance for each test, so results.get(n) is the message of that test's
     * n-th import.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() {
        dir = RuntimeEnvironment.getApplication().getFilesDir();
        // Removes files saved by earlier tests so the repository below starts from its defaults.
        for (File file : dir.listFiles()) {
            file.delete();
        }
        // Built only after the cleanup, because construction already loads the saved files, as the
        // restart test shows.
        repo = new SettingsRepository(new DomainCache(dir));
    }

    private List<BlockEntry> entries(SettingsRepository r) {
        return (List<BlockEntry>) r.blockList.getValue();
    }

    private void importText(SettingsRepository r, String text) {
        new SwitchContinuation(r, (Invokable) results::add, (byte) 28).invoke(text);
    }

    private BlockEntry entry(RuleType type, String value) {
        return new BlockEntry("", type, value, RuleTarget.BLOCK, true, "", "", 0L, 0L, 0L, 0L);
    }

    private void write(String name, String text) throws Exception {
        Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void restartReadsBackSettingsBlockListAndLog() throws Exception {
        // Kept to compare with what a repository loads from corrupt files at the end.
        TunnelSettings defaults = (TunnelSettings) repo.settings.getValue();
        assertEquals("1.1.1.1", defaults.dnsServer);
        assertEquals(5000, defaults.maxConnections);
        assertTrue(entries(repo).isEmpty());
        repo.updateSettings(new StateDispatcher(20000, (byte) 5));
        // Mixed case with a trailing dot; the reload below expects it stored as ads.example.com.
        repo.putEntry(entry(RuleType.DOMAIN, "Ads.Example.com."));
        List<String> ips = List.of("192.0.2.7");
        // The log is set directly and written only by saveTrafficLog; the null url and the address
        // list check that these fields survive the round trip.
        repo.trafficLog.setValue(List.of(new ConnectionRecord("k1", Protocol.TCP, 10123, "com.example.app", "Example", "192.0.2.7", 443, 4,
                "ads.example.com", FlowSource.TLS_SNI, null, 1L, 2L, 3L, 1L, 100L, 200L, FlowVerdict.BLOCKED, "r1", "Domain Block: ads",
                null, List.of(), ips)));
        repo.saveTrafficLog();

        SettingsRepository restarted = new SettingsRepository(new DomainCache(dir));
        assertEquals(repo.settings.getValue(), restarted.settings.getValue());
        assertEquals(20000, ((TunnelSettings) restarted.settings.getValue()).maxConnections);
        assertEquals(entries(repo), entries(restarted));
        assertEquals("ads.example.com", entries(restarted).get(0).value);
        ConnectionRecord record = (ConnectionRecord) ((List) restarted.trafficLog.getValue()).get(0);
        assertEquals(FlowVerdict.BLOCKED, record.lastStatus);
        assertEquals(FlowSource.TLS_SNI, record.domainSource);
        assertEquals(200L, record.bytesReceived);
        assertEquals(null, record.url);
        assertEquals(ips, record.resolvedAddresses);

        // Corrupting two files must reset only those: settings fall back to the defaults and the
        // block list to empty, while the untouched traffic log file still loads its one record.
        write("settings.json", "{broken");
        write("block_list.json", "[1, ");
        SettingsRepository broken = new SettingsRepository(new DomainCache(dir));
        assertEquals(defaults, broken.settings.getValue());
        assertTrue(entries(broken).isEmpty());
        assertEquals(1, ((List) broken.trafficLog.getValue()).size());
    }

    @Test
    public void importReadsEveryFormatAndCountsSkippedLines() {
        importText(repo, "# hosts\n0.0.0.0 ads.example.com\n127.0.0.1 localhost\n! comment\ntracker.example.net\n192.0.2.0/24\n"
                + "http://example.org/ads\nads.example.com\nno*such!host\n");
        assertEquals("Imported 4 entries, skipped 2 duplicate or invalid lines.", results.get(0));
        // The ALLOW IP is new. TRACKER.example.net differs from tracker.example.net only in case,
        // so it is the one line skipped.
        importText(repo, "[{\"type\":\"IP\",\"value\":\"192.0.2.9\",\"target\":\"ALLOW\"},{\"type\":\"DOMAIN\",\"value\":\"TRACKER.example.net\"}]");
        assertEquals("Imported 1 entries, skipped 1 duplicate or invalid lines.", results.get(1));
        List<BlockEntry> list = entries(repo);
        assertEquals(5, list.size());
        assertEquals(RuleType.IP_RANGE, list.get(2).type);
        assertEquals(RuleType.URL, list.get(3).type);
        assertEquals(RuleTarget.ALLOW, list.get(4).target);
        assertEquals("Imported", list.get(0).note);

        List<Object> events = new ArrayList<>();
        repo.eventsFlow.collect((Collector) events::add, null);
        // A JSON object rather than a rule list: nothing is imported, the list stays as it was,
        // and the failure is reported as an event.
        importText(repo, "{\"theme\":\"DARK\"}");
        // Runs tasks queued on the main looper so any event the import posted there is delivered
        // before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Imported 0 entries.", results.get(2));
        assertEquals(list, entries(repo));
        assertEquals(1, events.size());
        assertTrue(((String) events.get(0)).startsWith("The file is not a valid "));
        assertEquals(list, entries(new SettingsRepository(new DomainCache(dir))));
    }

    @Test
    public void exportThenImportGivesSameEntries() {
        repo.putEntry(entry(RuleType.APP, "com.example.app"));
        repo.putEntry(new BlockEntry("", RuleType.URL, "example.com/ads", RuleTarget.ALLOW, false, "Ads page", "kept", 0L, 0L, 0L, 0L));
        String export = repo.exportBlockList();
        File otherDir = new File(dir, "other");
        otherDir.mkdirs();
        SettingsRepository other = new SettingsRepository(new DomainCache(otherDir));
        importText(other, export);
        assertEquals("Imported 2 entries.", results.get(0));
        List<BlockEntry> before = entries(repo);
        List<BlockEntry> after = entries(other);
        assertEquals(before.size(), after.size());
        for (int i = 0; i < before.size(); i++) {
            BlockEntry a = before.get(i);
            BlockEntry b = after.get(i);
            // Ids and the four long fields are not compared, but note must match, so an exported
            // note is kept on import.
            assertEquals(List.of(a.type, a.value, a.target, a.enabled, a.label, a.note), List.of(b.type, b.value, b.target, b.enabled, b.label, b.note));
        }
    }

    @Test
    public void theLaterOfTwoTogglesIsTheOneSaved() throws Exception {
        repo.putEntry(entry(RuleType.DOMAIN, "a.example.com"));
        repo.putEntry(entry(RuleType.DOMAIN, "b.example.com"));
        String first = entries(repo).get(0).id;
        String second = entries(repo).get(1).id;
        Thread other = new Thread(() -> repo.setEnabled(first, false));
        // Holding the repository lock makes the other thread's setEnabled wait, since a thread
        // reaches BLOCKED only while waiting for a monitor.
        synchronized (repo.lock) {
            other.start();
            while (other.getState() != Thread.State.BLOCKED) {
                Thread.sleep(1);
            }
            // Java monitors are reentrant, so this call runs inside the held lock and finishes
            // before the other thread's toggle can start.
            repo.setEnabled(second, false);
        }
        other.join();
        List<BlockEntry> saved = entries(new SettingsRepository(new DomainCache(dir)));
        // Both must be off: had the later save written a list read before the earlier change, one
        // entry would still be enabled.
        assertEquals(List.of(false, false), List.of(saved.get(0).enabled, saved.get(1).enabled));
    }
}
