// Stand-in for kotlin.collections helpers (toList, distinct, plus, first, take, sortedWith, joinToString).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionUtils {
    public static List toList(Iterable iterable) {
        return CollectionUtil.toList(iterable);
    }

    public static List distinct(Iterable iterable) {
        return new ArrayList<>(new LinkedHashSet<>(toList(iterable)));
    }

    public static List plus(Iterable first, Iterable second) {
        List result = toList(first);
        result.addAll(toList(second));
        return result;
    }

    public static List plusElement(Collection collection, Object element) {
        return CollectionUtil.plus(collection, element);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /**
     * A negative n gives an empty list here too, where Kotlin's take throws
     * IllegalArgumentException.
     */
    public static List take(Iterable iterable, int n) {
        return CollectionUtil.take(toList(iterable), n);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        List result = toList(iterable);
        result.sort(comparator);
        return result;
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionUtil.join(iterable, separator, prefix, postfix, (Function1) transform, mask);
    }
}
