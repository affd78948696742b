// Stand-in for kotlin.collections.listOf(vararg) (shrunk name).
package unnamed;

import java.util.List;

public final class pa {
    public static List M(Object[] elements) {
        return ListUtils.listOf(elements);
    }
}
