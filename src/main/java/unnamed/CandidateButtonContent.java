/*
 * Composes one line of text as the label of a candidate button.
 */
package unnamed;

// A candidate button's label, led by the chosen action, e.g. "Block: Domain example.com (and subdomains)".
public final class CandidateButtonContent implements TriFunction {
    public final BlockCandidate candidate;
    public final ActionCallback action;

    public CandidateButtonContent(BlockCandidate candidate, ActionCallback action, byte kind) {
        this.candidate = candidate;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The target is asked for again on each composition, so the prefix follows whatever choice
        // the callback reports at that time.
        Widgets.text(this.action.target().label + ": " + this.candidate.label, null, 0L, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
