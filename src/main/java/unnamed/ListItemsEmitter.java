/*
 * Shared emitter that copies a list into consecutive positions. emit reads a start index from
 * value 0 and a List from value 1. For each element it calls insert and then set at the start
 * index plus the element's offset.
 */
package unnamed;

import java.util.List;

public final class ListItemsEmitter extends ItemRange
{
    public static final ListItemsEmitter INSTANCE;
    
    static {
        INSTANCE = new ListItemsEmitter(0, 2, 1);
    }
    
    @Override
    public final void emit(final ValueScope valueScope, final Inserter inserter, final Receiver receiver, final Context context, final Extras extras) {
        final int start = ((IndexValue)valueScope.get(0)).value;
        final List list = (List)valueScope.get(1);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final Object value = list.get(i);
            // For start 3 and a two-item list, positions 3 and 4 are written.
            final int index = start + i;
            inserter.insert(index, value);
            inserter.set(index, value);
        }
    }
    
    public ListItemsEmitter(final int intCount, final int objectCount, final int flags) {
        super(intCount, objectCount, flags);
    }
}
