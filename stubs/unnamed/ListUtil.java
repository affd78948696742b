// Stand-in for kotlin.collections' collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public final class ListUtil {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
