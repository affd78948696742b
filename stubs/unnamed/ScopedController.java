// Stand-in for a Compose-foundation state object built from a user action.
package unnamed;

public final class ScopedController {
    public final ControllerState state;
    public final ActionAdapter action;

    public ScopedController(ControllerState state, ActionAdapter action) {
        this.state = state;
        this.action = action;
    }
}
