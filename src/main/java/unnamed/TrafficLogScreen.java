/*
 * Composes the traffic log screen from the repository's log, sorted newest first. A remembered
 * selected id switches the screen to one record's detail view, where block list candidates go
 * through addEntry. The list view's menu exports the shown records as CSV or JSON through
 * DocumentPicker, and its clear button empties both the repository log and a running engine's
 * copy. Messages from export and clear go to the navigator's message state, which the snackbar
 * host shows.
 */
package unnamed;

import com.netwarden.firewall.MainActivity;
import com.netwarden.firewall.vpn.FirewallVpnService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

// The traffic log: the recorded connections newest first, their details with the candidates to add to
// the block list, clearing, and exporting the shown entries as CSV or JSON.
public final class TrafficLogScreen {
    public static void content(MainActivity activity, SettingsRepository repo, Command onBack, Composer composer) {
        // Sorted on every recomposition, so the list, the exports and the entry count all see the
        // same order.
        List shown = newestFirst((List) composer.collectAsState(repo.trafficLog).getValue());
        MutableValue selectedId = (MutableValue) composer.remember(() -> new MutableValue(null, null));
        MutableValue menu = (MutableValue) composer.remember(() -> new MutableValue(Boolean.FALSE, null));
        ActionCallback action = (ActionCallback) composer.remember(ActionCallback::new);
        MutableValue message = activity.navigator.message;
        // Looks the selection up by id among the current records, so a record that drops out, such
        // as after clearing, falls back to the list view.
        ConnectionRecord selected = null;
        for (Object item : shown) {
            if (((ConnectionRecord) item).id.equals(selectedId.getValue())) {
                selected = (ConnectionRecord) item;
            }
        }
        Command close = () -> {
            selectedId.setValue(null);
            return Unit.INSTANCE;
        };
        if (selected != null) {
            // The two branches use different group keys, so the detail and list layouts never
            // share a group.
            composer.startReplaceGroup(-2059161471);
            Widgets.scaffold(null, (m80) (c, ch) -> {
                Widgets.topAppBar(new ScreenContentLambda((byte) 27), null, (m80) (cc, ch2) -> {
                    CommonUi.iconButton(28, close, (Composer) cc);
                    return Unit.INSTANCE;
                }, null, (Composer) c);
                return Unit.INSTANCE;
            }, null, CommonUi.snackbarHost(message), new UiLambda(-1163440640,
                    new ConnectionDetailContent(selected, action, new DetailState(message), entry -> addEntry(repo, (BlockEntry) entry), (byte) 0)), composer);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(-2059161472);
        DocumentPicker documents = new DocumentPicker(activity);
        Function1 onMessage = text -> {
            message.setValue(text);
            return Unit.INSTANCE;
        };
        Widgets.scaffold(null, (m80) (c, ch) -> {
            Widgets.topAppBar(new ScreenContentLambda((byte) 22), null, (m80) (cc, ch2) -> {
                CommonUi.iconButton(1, onBack, (Composer) cc);
                return Unit.INSTANCE;
            }, (TriFunction) (scope, cc, ch2) -> {
                Composer c2 = (Composer) cc;
                CommonUi.iconButton(23, () -> {
                    menu.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, c2);
                CommonUi.menu(menu, (s, c3, ch3) -> {
                    // The count is taken when the menu is composed, and both export formats report
                    // it.
                    String done = "Exported " + shown.size() + " entries.";
                    CommonUi.menuItem(new ScreenContentLambda((byte) 24), menu, () -> {
                        // Exports exactly the sorted records on screen, not a fresh read of the
                        // repository.
                        documents.create("traffic-log.csv", "text/csv", csv(shown), done, onMessage);
                        return Unit.INSTANCE;
                    }, (Composer) c3);
                    CommonUi.menuItem(new ScreenContentLambda((byte) 25), menu, () -> {
                        documents.create("traffic-log.json", "application/json", repo.json.encode(KotlinHelpers.listSerializer(ConnectionRecord.Companion.serializer()), shown), done, onMessage);
                        return Unit.INSTANCE;
                    }, (Composer) c3);
                    return Unit.INSTANCE;
                }, c2);
                CommonUi.iconButton(26, () -> {
                    repo.clearTrafficLog();
                    // A running engine keeps its own copy of the log, which it would publish again.
                    FirewallVpnService service = FirewallVpnService.current;
                    VpnEngine engine = service == null ? null : service.engine;
                    if (engine != null) {
                        // Queued instead of run here, so the engine's records are cleared on its
                        // own thread; the dirty flag makes it publish the emptied log.
                        engine.enqueueCommand(() -> {
                            engine.connectionLog.records.clear();
                            engine.connectionLog.dirty = true;
                            return Unit.INSTANCE;
                        });
                    }
                    return onMessage.invoke("Traffic log cleared.");
                }, c2);
                return Unit.INSTANCE;
            }, (Composer) c);
            return Unit.INSTANCE;
        }, null, CommonUi.snackbarHost(message), (TriFunction) (scope, c, ch) -> {
            if (shown.isEmpty()) {
                Widgets.text("No connections recorded yet. Start a session on the main screen.", PaddingModifiers.paddingAll(EmptyModifier.INSTANCE, 16.0f), 0L, null, (Composer) c);
            } else {
                // The renderer gets the selected id to mark it, and a tap stores the record's id
                // to open its detail.
                Widgets.lazyColumn(SizeModifiers.FILL_SIZE, shown.size(), new ComposableItemRenderer(shown, (String) selectedId.getValue(), record -> {
                    selectedId.setValue(((ConnectionRecord) record).id);
                    return Unit.INSTANCE;
                }), (Composer) c);
            }
            return Unit.INSTANCE;
        }, composer);
        composer.endGroup(false);
    }

    /**
     * Sorts a copy, leaving the collected state list unchanged; keys are negated lastSeen, so
     * records seen at 5 and 9 give -5 and -9, and 9 comes first.
     */
    static List newestFirst(List records) {
        List sorted = new ArrayList(records);
        sorted.sort(Comparator.comparingLong(r -> -((ConnectionRecord) r).lastSeen));
        return sorted;
    }

    // Adds the entry unless one of the same type and action already has that value; answers whether it was added.
    static Boolean addEntry(SettingsRepository repo, BlockEntry entry) {
        // Only the new value is normalized; stored values are compared as they are, ignoring case.
        String value = SettingsRepository.normalize(entry.type, entry.value);
        for (Object item : (List) repo.blockList.getValue()) {
            BlockEntry e = (BlockEntry) item;
            if (e.type == entry.type && e.target == entry.target && e.value.equalsIgnoreCase(value)) {
                return Boolean.FALSE;
            }
        }
        repo.putEntry(entry);
        return Boolean.TRUE;
    }

    /**
     * Writes one header line and one line per record, with 16 cells in the header's order.
     */
    static String csv(List records) {
        StringBuilder sb = new StringBuilder("first_seen,last_seen,app,package,uid,protocol,remote_ip,remote_port,domain,url,status,count,blocked,bytes_sent,bytes_received,matched_entry\n");
        for (Object item : records) {
            ConnectionRecord r = (ConnectionRecord) item;
            Object[] row = {TimeFormat.format(r.firstSeen), TimeFormat.format(r.lastSeen), r.appName, r.packageName, r.uid, r.protocol.name(), r.remoteIp, r.remotePort,
                    r.domain, r.url, r.lastStatus.name(), r.totalCount, r.blockedCount, r.bytesSent, r.bytesReceived, r.matchedEntry};
            for (int i = 0; i < row.length; i++) {
                // A null cell becomes empty, and numbers and enums are written as their string
                // form.
                String cell = row[i] == null ? "" : String.valueOf(row[i]);
                if (cell.contains(",") || cell.contains("\"") || cell.contains("\n")) {
                    // A cell with a comma, quote or newline is quoted with its quotes doubled: a"b
                    // becomes "a""b".
                    cell = "\"" + cell.replace("\"", "\"\"") + "\"";
                }
                sb.append(i == 0 ? "" : ",").append(cell);
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
