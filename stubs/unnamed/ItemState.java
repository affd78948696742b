// Stand-in for Material3's SnackbarData: the message, an optional action label and what the action does.
package unnamed;

public final class ItemState {
    public final String message;
    public final String actionLabel;
    public final Command onAction;

    public ItemState(String message, String actionLabel, Command onAction) {
        this.message = message;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
    }
}
