/*
 * A LinkedHashMap kept in access order with a size cap, so it works as a least-recently-used
 * cache.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Address text to host name, dropping the least recently used entry past 4096. */
public final class HostMap extends LinkedHashMap<String, String> {

    public HostMap() {
        // true selects access order, so get and put move an entry to the end and the eldest entry
        // is the least recently used.
        super(256, 0.75f, true);
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<String, String> eldest) {
        // Checked after each put: the 4097th entry pushes one out, so the size stays at 4096.
        return size() > 4096;
    }
}
