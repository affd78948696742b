/*
 * Builds a BlockEntry from the editor's states, saves it, shows a message and closes, in that
 * order. The states must hold RuleType, RuleTarget, Boolean and non-null Strings, or the casts and
 * trims throw.
 */
package unnamed;

// The editor's Save: an invalid value only shows its message; a valid one is saved, reported and the editor closes.
public final class SaveRule implements Action {
    public final String error;
    public final BlockEntry existing;
    public final EditHandler handler;
    public final ValueCallback onMessage;
    public final Action onClose;
    public final MutableValue touched;
    public final MutableValue type;
    public final MutableValue value;
    public final MutableValue target;
    public final MutableValue label;
    public final MutableValue note;
    public final MutableValue enabled;

    public SaveRule(String error, BlockEntry existing, EditHandler handler, ValueCallback onMessage, Action onClose, MutableValue touched,
                    MutableValue type, MutableValue value, MutableValue target, MutableValue label, MutableValue note, MutableValue enabled) {
        this.error = error;
        this.existing = existing;
        this.handler = handler;
        this.onMessage = onMessage;
        this.onClose = onClose;
        this.touched = touched;
        this.type = type;
        this.value = value;
        this.target = target;
        this.label = label;
        this.note = note;
        this.enabled = enabled;
    }

    @Override
    public final Object get() {
        // A validation error leaves the entry unsaved; setting touched to TRUE makes the field
        // show the error.
        if (this.error != null) {
            this.touched.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        long now = System.currentTimeMillis();
        // A new entry gets an empty id and an existing one keeps its id. The current time fills
        // both time arguments and the last two are zero in either case. label and note are
        // trimmed, but value is not.
        this.handler.save(new BlockEntry(this.existing == null ? "" : this.existing.id, (RuleType) this.type.getValue(), (String) this.value.getValue(),
                (RuleTarget) this.target.getValue(), (Boolean) this.enabled.getValue(), ((String) this.label.getValue()).trim(),
                ((String) this.note.getValue()).trim(), now, now, 0L, 0L));
        // The message depends only on whether an entry was being edited.
        this.onMessage.invoke(this.existing == null ? "Entry added." : "Entry saved.");
        // Close runs last, and its result is returned.
        return this.onClose.get();
    }
}
