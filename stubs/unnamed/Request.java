// Stand-in for a frame-awaiting request (BroadcastFrameClock's FrameAwaiter: onFrame and its continuation); also an activity-result request.
package unnamed;

public class Request {
    public Transform transform;
    public Completer completer;
}
