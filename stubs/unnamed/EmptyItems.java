// Stand-in for kotlin.collections.EmptyList (another name; the same object).
package unnamed;

import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = EmptyLists.INSTANCE;
}
