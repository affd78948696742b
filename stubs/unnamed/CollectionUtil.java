// Stand-in for kotlin.collections helpers (firstOrNull, take, takeLast, plus, toList, joinToString).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtil {
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Iterable asIterable(List list) {
        return list;
    }

    /**
     * A negative n gives an empty list here, in both take and takeLast, where Kotlin's take and
     * takeLast throw IllegalArgumentException.
     */
    public static List take(List list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(Math.max(n, 0), list.size())));
    }

    public static List takeLast(int n, List list) {
        return new ArrayList<>(list.subList(Math.max(0, list.size() - Math.max(n, 0)), list.size()));
    }

    public static List plus(Collection collection, Object element) {
        List<Object> result = new ArrayList<>(collection);
        result.add(element);
        return result;
    }

    public static List toList(Iterable iterable) {
        List<Object> result = new ArrayList<>();
        for (Object item : (Iterable<?>) iterable) {
            result.add(item);
        }
        return result;
    }

    // Null prefix, postfix or transform take their defaults ("", "", String.valueOf).
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : (Iterable<?>) iterable) {
            if (!first) {
                sb.append(separator == null ? ", " : separator);
            }
            first = false;
            sb.append(transform == null ? String.valueOf(item) : transform.invoke(item));
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
