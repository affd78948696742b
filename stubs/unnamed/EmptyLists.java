// Stand-in for kotlin.collections.EmptyList (immutable, equal to any empty list).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List INSTANCE = Collections.emptyList();
    public static final List EMPTY = INSTANCE;
}
