// Stand-in for kotlin.collections.EmptyMap.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final Map EMPTY = Collections.emptyMap();
}
