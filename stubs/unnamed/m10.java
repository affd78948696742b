// Stand-in for kotlin.collections.EmptyMap (shrunk name; the same object).
package unnamed;

import java.util.Map;

public final class m10 {
    public static final Map e = EmptyMapHolder.EMPTY;
}
