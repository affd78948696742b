// Stand-in for kotlin.collections.EmptyList (another name; the same object).
package unnamed;

import java.util.List;

public final class EmptyListHolder {
    public static final List EMPTY = EmptyLists.INSTANCE;
}
