package unnamed;

// A candidate button's label, led by the chosen action, e.g. "Block: Domain example.com (and subdomains)".
public final class CandidateButtonContent implements TriFunction {
    public final BlockCandidate candidate;
    public final ActionCallback callback;

    public CandidateButtonContent(BlockCandidate candidate, ActionCallback callback, byte kind) {
        this.candidate = candidate;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Widgets.text(this.callback.target().label + ": " + this.candidate.label, null, 0L, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
