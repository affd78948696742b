// Stand-in for Compose foundation's touch input controller (tracker and callbacks).
package unnamed;

public class TouchController {
    public InputTracker tracker;
    public InputCallbacks callbacks;
}
