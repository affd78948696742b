// Stand-in for a Compose-foundation lambda adapter around a user state action (merged by kind).
package unnamed;

public final class ActionAdapter {
    public final StateAction action;
    public final byte kind;

    public ActionAdapter(StateAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }
}
