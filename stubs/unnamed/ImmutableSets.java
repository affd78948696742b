// Stand-in for kotlin.collections.setOf(vararg) (keeps insertion order).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ImmutableSets {
    public static Set setOf(Object[] elements) {
        // Mutation throws here; Kotlin's setOf returns a LinkedHashSet that is read-only only by
        // type.
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}
