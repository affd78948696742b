/*
 * Tests the traffic log screen. openLog seeds two ConnectionRecords straight into the repository's
 * live log, saves them and opens the screen; tests then read the rendered text, click entries and
 * check block_list.json, traffic_log.json or the exported documents. One test runs a real capture
 * session instead: it queues UDP packets into the engine towards local sockets and clears the log
 * between two flows. Export tests answer the document picker through createDocument, which must
 * follow the click that opened the picker.
 */
package com.netwarden.firewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.netwarden.firewall.vpn.FirewallVpnService;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.BlockEntry;
import unnamed.ConnectionRecord;
import unnamed.EngineHarness;
import unnamed.FlowSource;
import unnamed.FlowVerdict;
import unnamed.Protocol;
import unnamed.RuleTarget;
import unnamed.RuleType;
import unnamed.ShadowUdpProtect;

// The traffic log, its entry details, clearing and export.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowTunBuilder.class, ShadowUdpProtect.class})
public class TrafficLogTest extends ScreenSupport {
    private void openLog() {
        start();
        // Record a is Maps, TCP 443, blocked, with times 1000 and 2000. Record b is Chat, UDP 53
        // named by DNS, allowed, with times 1500 and 9000. Both of b's times are later, which is
        // why Chat must list first. The counts 3/1 and 12/0 and the byte figures 1536/2048 are
        // what the screen and export checks expect.
        repo().trafficLog.setValue(List.of(
                new ConnectionRecord("a", Protocol.TCP, 10123, "com.example.maps", "Maps", "192.0.2.10", 443, 4, "tiles.maps.example.co.uk", FlowSource.TLS_SNI, null,
                        1000L, 2000L, 3, 1, 1536, 2048, FlowVerdict.BLOCKED, null, "example.co.uk", null, List.of(), List.of()),
                new ConnectionRecord("b", Protocol.UDP, 10200, "com.example.chat", "Chat", "198.51.100.7", 53, 4, "chat.example.org", FlowSource.DNS, null,
                        1500L, 9000L, 12, 0, 100, 200, FlowVerdict.ALLOWED, null, null, null, List.of("A"), List.of("198.51.100.7"))));
        // Saving here means traffic_log.json starts out holding both records, so
        // clearEmptiesListAndFile can tell that the file was emptied.
        repo().saveTrafficLog();
        click("Open traffic log");
    }

    private BlockEntry onlyEntry() {
        // Fails unless exactly one entry exists, so a click that added none, or added two, is
        // caught.
        List entries = (List) repo().blockList.getValue();
        assertEquals(1, entries.size());
        return (BlockEntry) entries.get(0);
    }

    // Answers the app's document picker with a document whose bytes the test keeps.
    private ByteArrayOutputStream createDocument(String name) {
        // Takes the request the app started for a result and checks that it is a create-document
        // request. It then registers an in-memory stream for a made-up content URI and returns
        // that URI as the picked document. idle lets the app's write run before the bytes are
        // returned.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, intent.getAction());
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/" + name);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, out);
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        return out;
    }

    @Test
    public void listShowsNewestFirst() {
        openLog();
        String screen = screen();
        assertTrue(screen, screen.contains("Traffic log"));
        int chat = screen.indexOf("chat.example.org");
        int maps = screen.indexOf("tiles.maps.example.co.uk");
        // Chat must be on screen and come before Maps, since the log shows the newest entry first.
        assertTrue(screen, chat >= 0 && maps > chat);
        assertTrue(screen, screen.contains("Chat · UDP 53 · Allowed · 12 connections, 0 blocked"));
        assertTrue(screen, screen.contains("Maps · TCP 443 · Blocked · 3 connections, 1 blocked"));
    }

    @Test
    public void tapShowsDetails() {
        openLog();
        click("tiles.maps.example.co.uk");
        String screen = screen();
        assertTrue(screen, screen.contains("Entry details"));
        assertTrue(screen, screen.contains("Maps (com.example.maps) · UID 10123"));
        assertTrue(screen, screen.contains("TCP over IPv4, remote port 443"));
        assertTrue(screen, screen.contains("3 total, 1 blocked"));
        // 1536 bytes show as 1.5 KB and 2048 bytes as 2.0 KB, that is, divided by 1024 with one
        // decimal.
        assertTrue(screen, screen.contains("1.5 KB sent, 2.0 KB received"));
        assertTrue(screen, screen.contains("example.co.uk"));
        click("Back");
        assertFalse(screen().contains("Entry details"));
    }

    @Test
    public void addCandidatesFromDetails() throws Exception {
        openLog();
        click("tiles.maps.example.co.uk");
        // The parent-domain candidate is example.co.uk, the value record a carries in its own
        // field, not co.uk. Clicking it adds one DOMAIN entry with the BLOCK target.
        click("Block: Parent domain example.co.uk (and all subdomains)");
        BlockEntry entry = onlyEntry();
        assertEquals(RuleType.DOMAIN, entry.type);
        assertEquals("example.co.uk", entry.value);
        assertEquals(RuleTarget.BLOCK, entry.target);
        assertTrue(screen().contains("Block entry added: example.co.uk"));
        // Switches the candidates to allow entries. The three allow clicks plus the earlier block
        // make four entries; clicking the app candidate again adds nothing and reports the
        // duplicate.
        click("Allow");
        click("Allow: Domain tiles.maps.example.co.uk (and subdomains)");
        click("Allow: IP address 192.0.2.10");
        click("Allow: Application Maps");
        String saved = file("block_list.json");
        assertTrue(saved, saved.contains("tiles.maps.example.co.uk") && saved.contains("192.0.2.10") && saved.contains("com.example.maps"));
        assertEquals(4, ((List) repo().blockList.getValue()).size());
        click("Allow: Application Maps");
        assertTrue(screen().contains("Already in the block list: com.example.maps"));
    }

    @Test
    public void clearEmptiesListAndFile() throws Exception {
        openLog();
        click("Clear traffic log");
        assertTrue(screen().contains("No connections recorded yet"));
        assertEquals(0, new JSONArray(file("traffic_log.json")).length());
    }

    @Test
    public void clearDuringASessionStaysCleared() throws Exception {
        ShadowVpnService.setPrepareResult(null);
        start();
        click("Start capture session");
        // Returns the started service, so the test can queue packets on its engine directly.
        FirewallVpnService service = runStartedService();
        try (DatagramSocket before = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
             DatagramSocket after = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            for (DatagramSocket server : new DatagramSocket[]{before, after}) {
                // For each local socket in turn, a one-byte datagram from the app address is
                // queued on the engine and the selector is woken so the engine forwards it.
                // receive waits up to 3 s for it to arrive, and waitFor then holds until a log
                // record with that remote port appears.
                service.engine.pendingTasks.add(EngineHarness.udp(EngineHarness.LOCAL, 40000, server.getLocalPort(), new byte[]{1}));
                service.engine.selector.wakeup();
                server.setSoTimeout(3000);
                server.receive(new DatagramPacket(new byte[8], 8));
                waitFor(() -> ((List) repo().trafficLog.getValue()).stream().anyMatch(r -> ((ConnectionRecord) r).remotePort == server.getLocalPort()));
                // The log is cleared only after the first flow, so exactly the second flow's
                // record may remain; this proves the running session does not put back records
                // that were cleared.
                if (server == before) {
                    click("Open traffic log");
                    click("Clear traffic log");
                }
            }
            List log = (List) repo().trafficLog.getValue();
            assertEquals(1, log.size());
            assertEquals(after.getLocalPort(), ((ConnectionRecord) log.get(0)).remotePort);
        }
        activity.onBackPressed();
        click("Stop session");
        // After the session stops, the file must hold just the one record that came after the
        // clear.
        assertEquals(1, new JSONArray(file("traffic_log.json")).length());
    }

    @Test
    public void exportShownEntriesAsCsvAndJson() throws Exception {
        openLog();
        click("Export");
        click("Export shown entries as CSV");
        String[] lines = createDocument("log.csv").toString("UTF-8").split("\n");
        assertEquals(3, lines.length);
        assertTrue(lines[1], lines[1].contains("Chat,com.example.chat,10200,UDP,198.51.100.7,53,chat.example.org,,ALLOWED,12,0,100,200,"));
        String screen = screen();
        assertTrue(screen, screen.contains("Exported 2 entries."));
        click("Export");
        click("Export shown entries as JSON");
        JSONArray array = new JSONArray(createDocument("log.json").toString("UTF-8"));
        assertEquals(2, array.length());
        // JSON keeps the same newest-first order, so record b comes first.
        assertEquals("b", array.getJSONObject(0).getString("id"));
    }
}
