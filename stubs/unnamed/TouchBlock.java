// Stand-in for Compose foundation's touch gesture suspend lambda.
package unnamed;

public final class TouchBlock {
    public final Object state;
    public final InputTracker tracker;
    public final InputCallbacks callbacks;
    public final Continuation completion;

    public TouchBlock(TouchState state, Continuation completion) {
        this.state = state;
        this.tracker = null;
        this.callbacks = null;
        this.completion = completion;
    }

    public TouchBlock(ViewSettingsHolder settings, InputTracker tracker, InputCallbacks callbacks, Continuation completion) {
        this.state = settings;
        this.tracker = tracker;
        this.callbacks = callbacks;
        this.completion = completion;
    }
}
