// Stand-in for kotlin.collections.listOf(vararg).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    public static List listOf(Object[] elements) {
        // Kotlin's listOf returns the array's asList view, which allows set, but this list does
        // not.
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
