// Stand-in for Compose's applier Operation (counts of int and object arguments).
package unnamed;

public abstract class ItemRange {
    protected ItemRange(int intCount, int objectCount, int flags) {
    }

    public abstract void emit(ValueScope valueScope, Inserter inserter, Receiver receiver, Context context, Extras extras);
}
