/*
 * Runs when a candidate button is tapped. It builds an enabled BlockEntry from the candidate and
 * the currently chosen target, hands it to addEntry, and writes the outcome into the details
 * state's message.
 */
package unnamed;

// Adds a candidate of the details screen to the block list with the chosen action; addEntry answers whether it was new.
public final class AddCandidateClick implements NoArgFunction {
    public final ConnectionRecord connection;
    public final DetailState state;
    public final BlockCandidate candidate;
    public final SingleFunction addEntry;
    public final ActionCallback action;

    public AddCandidateClick(ConnectionRecord connection, DetailState state, BlockCandidate candidate, SingleFunction addEntry, ActionCallback action, byte kind) {
        this.connection = connection;
        this.state = state;
        this.candidate = candidate;
        this.addEntry = addEntry;
        this.action = action;
    }

    @Override
    public final Object get() {
        long now = System.currentTimeMillis();
        RuleTarget target = this.action.target();
        // The id is left empty, both times are the same instant, hit counters start at zero, and
        // the note names the connection's app.
        BlockEntry entry = new BlockEntry("", this.candidate.type, this.candidate.value, target, true, this.candidate.name,
                "From the traffic log (" + this.connection.appName + ")", now, now, 0L, 0L);
        boolean added = (Boolean) this.addEntry.compute(entry);
        // addEntry must return a Boolean, where false means the value is already listed; the
        // success text starts with the target's label.
        this.state.message.setValue(added ? target.label + " entry added: " + this.candidate.value : "Already in the block list: " + this.candidate.value);
        return Unit.INSTANCE;
    }
}
