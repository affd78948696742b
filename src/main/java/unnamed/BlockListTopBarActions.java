/*
 * Composes the block list's top-bar actions: an icon button opens a dropdown whose items import,
 * export, enable or disable all entries, reset hit counters or ask before deleting everything. Two
 * mutable states drive it. menu holds whether the dropdown is open, and confirmDeleteAll holds
 * whether the confirmation dialog shows. A click only flips one of these states, and the next
 * composition draws the result. Every change goes through the one SettingsRepository, and results
 * for the user go to onMessage.
 */
package unnamed;

import java.util.List;

// The block list's top-bar actions: the "More options" menu and the "Delete all" confirmation.
public final class BlockListTopBarActions implements TriFunction {
    public final List entries;
    public final MutableValue menu;
    public final DocumentPicker documents;
    public final List importTypes;
    public final i80 onMessage;
    public final SettingsRepository repository;
    public final MutableValue confirmDeleteAll;

    /**
     * Both gv0 arguments are cast to MutableValue here, so any other kind of value fails at
     * construction with ClassCastException.
     */
    public BlockListTopBarActions(List entries, gv0 menu, DocumentPicker documents, List importTypes, i80 onMessage, SettingsRepository repository, gv0 confirmDeleteAll) {
        this.entries = entries;
        this.menu = (MutableValue) menu;
        this.documents = documents;
        this.importTypes = importTypes;
        this.onMessage = onMessage;
        this.repository = repository;
        this.confirmDeleteAll = (MutableValue) confirmDeleteAll;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SettingsRepository repo = this.repository;
        CommonUi.iconButton(5, () -> {
            this.menu.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, composer);
        CommonUi.menu(this.menu, (s, cArg, ch) -> {
            Composer c = (Composer) cArg;
            CommonUi.menuItem(new ScreenContentLambda((byte) 6), this.menu, () -> {
                // Import opens the document picker limited to importTypes and hands the picked
                // text to a fresh SwitchContinuation built with the repository and onMessage.
                this.documents.open(this.importTypes, text -> new SwitchContinuation(repo, (Invokable) this.onMessage::invoke, (byte) 28).invoke(text), this.onMessage);
                return Unit.INSTANCE;
            }, c);
            CommonUi.menuItem(new SettingsLabelContent((byte) 24), this.menu, () -> {
                // The export data and the entry count in the message are both read when the item
                // is clicked, not when the menu is composed.
                this.documents.create("block-list.json", "application/json", repo.exportBlockList(), "Exported " + this.entries.size() + " entries.", this.onMessage);
                return Unit.INSTANCE;
            }, c);
            CommonUi.menuItem(new SettingsLabelContent((byte) 25), this.menu, () -> {
                repo.setAllEnabled(true);
                return Unit.INSTANCE;
            }, c);
            CommonUi.menuItem(new SettingsLabelContent((byte) 26), this.menu, () -> {
                repo.setAllEnabled(false);
                return Unit.INSTANCE;
            }, c);
            CommonUi.menuItem(new SettingsLabelContent((byte) 27), this.menu, () -> {
                repo.resetHitCounters();
                return this.onMessage.invoke("Hit counters reset.");
            }, c);
            CommonUi.menuItem(new SettingsLabelContent((byte) 28), this.menu, () -> {
                this.confirmDeleteAll.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, c);
            return Unit.INSTANCE;
        }, composer);
        // The dialog is emitted only while the flag is true. Confirming deletes every entry and
        // then clears the flag through close; cancelling or dismissing only clears it.
        if ((Boolean) this.confirmDeleteAll.getValue()) {
            Command close = () -> {
                this.confirmDeleteAll.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            CommonUi.confirmDelete("Delete all entries?", "All " + this.entries.size() + " entries are removed from the block list.", () -> {
                repo.deleteAllEntries();
                return close.get();
            }, close, composer);
        }
        return Unit.INSTANCE;
    }
}
