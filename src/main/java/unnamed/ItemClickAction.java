/*
 * A click command for one list item: running it passes the stored connection record to onClick and
 * returns the result.
 */
package unnamed;

public final class ItemClickAction implements Command {
    public final Function1 onClick;
    public final ConnectionRecord record;

    public ItemClickAction(Function1 onClick, ConnectionRecord record, byte kind) {
        this.onClick = onClick;
        this.record = record;
    }

    @Override
    public final Object get() {
        return this.onClick.invoke(this.record);
    }
}
