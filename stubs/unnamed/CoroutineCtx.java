// Stand-in for kotlin.coroutines.CoroutineContext: an immutable map of elements by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CoroutineCtx implements CoroutineContextHolder, lr {
    public static final CoroutineCtx EMPTY = new CoroutineCtx(new HashMap<>());
    private final Map<Object, Object> elements;

    private CoroutineCtx(Map<Object, Object> elements) {
        this.elements = elements;
    }

    /**
     * Only Task and TaskDispatcher share a key; other elements are their own key, unlike kotlin's
     * Element.key.
     */
    public static Object keyOf(Object element) {
        return element instanceof Task ? Task.KEY : element instanceof TaskDispatcher ? TaskDispatcher.KEY : element;
    }

    public Object get(Object key) {
        return this.elements.get(key);
    }

    public CoroutineCtx plus(Object element) {
        if (element == null) {
            return this;
        }
        Map<Object, Object> map = new HashMap<>(this.elements);
        if (element instanceof CoroutineCtx) {
            map.putAll(((CoroutineCtx) element).elements);
        } else {
            map.put(keyOf(element), element);
        }
        return new CoroutineCtx(map);
    }
}
