/*
 * Composes the block list screen from the repository's block list and settings flows, switching
 * between the list and a full-screen editor through one remembered editing value. Deletion from a
 * row or from the editor goes through one delete function. It either removes the entry at once or,
 * when confirmDelete is on, parks it in pendingDelete for a confirmation dialog drawn after the
 * main content. Messages go to the navigator's shared message value shown by the snackbar host.
 * The editor keeps its draft in remembered values and hands saving to RuleEditorContent with an
 * EditHandler over the repository.
 */
package unnamed;

import com.netwarden.firewall.MainActivity;

import java.util.List;

// The block list: its entries with their switches, the menu, "Add entry", and the entry editor with the app chooser.
public final class BlockListScreen {
    /**
     * MIME types offered to the import picker; the broad ones let files with plain or unknown
     * types be chosen.
     */
    static final List IMPORT_TYPES = List.of("application/json", "text/plain", "text/*", "application/octet-stream");

    public static void content(MainActivity activity, SettingsRepository repo, Command onBack, Composer composer) {
        // Both flows are collected as state, so a repository change recomposes the screen; confirm
        // is read at each composition and captured by the delete lambda.
        List entries = (List) composer.collectAsState(repo.blockList).getValue();
        boolean confirm = ((TunnelSettings) composer.collectAsState(repo.settings).getValue()).confirmDelete;
        // null for the list; the entry being edited, or any other object for a new one.
        MutableValue editing = (MutableValue) composer.remember(() -> new MutableValue(null, null));
        // pendingDelete holds the entry awaiting confirmation; menu and confirmDeleteAll are
        // passed on to ServerFormContent with the picker and import types.
        MutableValue pendingDelete = (MutableValue) composer.remember(() -> new MutableValue(null, null));
        MutableValue menu = (MutableValue) composer.remember(() -> new MutableValue(Boolean.FALSE, null));
        MutableValue confirmDeleteAll = (MutableValue) composer.remember(() -> new MutableValue(Boolean.FALSE, null));
        MutableValue message = activity.navigator.message;
        ValueCallback onMessage = text -> {
            message.setValue(text);
            return Unit.INSTANCE;
        };
        // Deleting also sets editing to null, so a delete from the editor returns to the list;
        // with confirmation on, that happens only when the dialog is confirmed.
        Function1 delete = entry -> {
            if (confirm) {
                pendingDelete.setValue(entry);
            } else {
                repo.removeEntry(((BlockEntry) entry).id);
                editing.setValue(null);
                onMessage.invoke("Entry deleted.");
            }
            return Unit.INSTANCE;
        };
        Object edited = editing.getValue();
        if (edited != null) {
            // The group key is the edited object's identity, so opening another entry, or a fresh
            // Object for a new one, starts a new group. The editor's remembered fields then
            // restart from that entry instead of keeping the last draft.
            composer.startReplaceGroup(System.identityHashCode(edited));
            editor(activity, repo, edited instanceof BlockEntry ? (BlockEntry) edited : null, editing, onMessage, delete, composer);
        } else {
            composer.startReplaceGroup(-1848373474);
            Widgets.scaffold(null, new UiLambda(-1015946271, new ServerFormContent(entries, menu, new DocumentPicker(activity), IMPORT_TYPES, onMessage::invoke, repo, confirmDeleteAll)),
                    (m80) (c, ch) -> {
                        Widgets.button("FloatingActionButton", (Command) () -> {
                            // A new Object marks a new entry, and being new every time it also
                            // gives the editor a fresh group key.
                            editing.setValue(new Object());
                            return Unit.INSTANCE;
                        }, null, true, (TriFunction) (s, cc, ch2) -> {
                            new ScreenContentLambda((byte) 0).h(cc, ch2);
                            return new SettingsLabelContent((byte) 29).h(cc, ch2);
                        }, (Composer) c);
                        return Unit.INSTANCE;
                    }, CommonUi.snackbarHost(message), (TriFunction) (scope, c, ch) -> {
                        if (entries.isEmpty()) {
                            Widgets.text("The block list is empty. Add entries here or from the details of a traffic log entry.", PaddingModifiers.paddingAll(EmptyModifier.INSTANCE, 16.0f), 0L, null, (Composer) c);
                        } else {
                            // Rows are drawn by index from the list captured in this composition.
                            Widgets.lazyColumn(SizeModifiers.FILL_SIZE, entries.size(), (QuadFunction) (s, index, cc, ch2) -> row((BlockEntry) entries.get((Integer) index), repo, editing, delete, (Composer) cc), (Composer) c);
                        }
                        return Unit.INSTANCE;
                    }, composer);
        }
        composer.endGroup(false);
        // This is checked after the group ends, so the dialog can appear over either the list or
        // the editor.
        BlockEntry doomed = (BlockEntry) pendingDelete.getValue();
        if (doomed != null) {
            Command close = () -> {
                pendingDelete.setValue(null);
                return Unit.INSTANCE;
            };
            // Confirming removes the entry by id, returns to the list and reports, then clears
            // pendingDelete through close, which is also the dismiss action.
            CommonUi.confirmDelete("Delete entry?", doomed.value + " is removed from the block list.", () -> {
                repo.removeEntry(doomed.id);
                editing.setValue(null);
                onMessage.invoke("Entry deleted.");
                return close.get();
            }, close, composer);
        }
    }

    // One entry: name or value, then action, type, value and hits; its switch and delete button. A tap edits it.
    static Object row(BlockEntry entry, SettingsRepository repo, MutableValue editing, Function1 delete, Composer composer) {
        // A labelled entry shows its label as the title and adds its value to the details line;
        // otherwise the value is the title. pluralize picks "hit" or "hits" for the count.
        boolean named = !entry.label.isEmpty();
        String details = entry.target.label + " \u00b7 " + entry.type.label + (named ? " \u00b7 " + entry.value : "") + " \u00b7 " + UiSupport.pluralize(entry.hitCount, "hit", "hits");
        Widgets.listItem(CommonUi.text(named ? entry.label : entry.value), Selection.clickable(EmptyModifier.INSTANCE, () -> {
            editing.setValue(entry);
            return Unit.INSTANCE;
        }), null, CommonUi.text(details), null, (m80) (c, ch) -> {
            Widgets.row(null, (TriFunction) (s, cc, ch2) -> {
                // The switch comes from ActionContent over the entry and the repository; the kind
                // 2 icon button calls delete.
                new ActionContent(entry, repo).invoke(cc, 0);
                CommonUi.iconButton(2, () -> delete.invoke(entry), (Composer) cc);
                return Unit.INSTANCE;
            }, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        Widgets.divider(null, composer);
        return Unit.INSTANCE;
    }

    // The entry editor for a new entry (existing null) or an existing one; the app chooser fills the value with a package name.
    static void editor(MainActivity activity, SettingsRepository repo, BlockEntry existing, MutableValue editing, ValueCallback onMessage, Function1 delete, Composer composer) {
        boolean adding = existing == null;
        // Each draft field is remembered once per group and filled from the existing entry, or
        // from the defaults DOMAIN, empty text, enabled and BLOCK.
        MutableValue type = (MutableValue) composer.remember(() -> new MutableValue(adding ? RuleType.DOMAIN : existing.type, null));
        MutableValue value = (MutableValue) composer.remember(() -> new MutableValue(adding ? "" : existing.value, null));
        // touched is set when the app chooser fills the value, and it is passed to
        // RuleEditorContent along with the error.
        MutableValue touched = (MutableValue) composer.remember(() -> new MutableValue(Boolean.FALSE, null));
        MutableValue label = (MutableValue) composer.remember(() -> new MutableValue(adding ? "" : existing.label, null));
        MutableValue note = (MutableValue) composer.remember(() -> new MutableValue(adding ? "" : existing.note, null));
        MutableValue enabled = (MutableValue) composer.remember(() -> new MutableValue(adding || existing.enabled, null));
        MutableValue target = (MutableValue) composer.remember(() -> new MutableValue(adding ? RuleTarget.BLOCK : existing.target, null));
        MutableValue choosing = (MutableValue) composer.remember(() -> new MutableValue(Boolean.FALSE, null));
        Action close = () -> {
            editing.setValue(null);
            return Unit.INSTANCE;
        };
        // Validated on every composition from the current draft type and value, so the error
        // follows each change to either.
        String error = InputValidator.validateInput((RuleType) type.getValue(), (String) value.getValue());
        Widgets.scaffold(null, (m80) (c, ch) -> {
            Widgets.topAppBar(CommonUi.text(adding ? "Add entry" : "Edit entry"), null, (m80) (cc, ch2) -> {
                CommonUi.iconButton(1, close, (Composer) cc);
                return Unit.INSTANCE;
            }, adding ? null : (TriFunction) (s, cc, ch2) -> {
                CommonUi.iconButton(2, () -> delete.invoke(existing), (Composer) cc);
                return Unit.INSTANCE;
            }, (Composer) c);
            return Unit.INSTANCE;
        }, null, null, new UiLambda(-1672311489, new RuleEditorContent(error, value, touched, label, note, enabled, existing, target, type, choosing,
                new EditHandler(repo), onMessage, close)), composer);
        if ((Boolean) choosing.getValue()) {
            Command dismiss = () -> {
                choosing.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // No selection set is passed, so a tap picks one package, writes it into the value,
            // marks it touched and closes the dialog.
            AppChooser.dialog(activity, null, pkg -> {
                value.setValue(pkg);
                touched.setValue(Boolean.TRUE);
                return dismiss.get();
            }, dismiss, composer);
        }
    }
}
