// Stand-in for androidx.savedstate's SavedStateRegistry (providers by key).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SavedStateRegistry {
    public final Map providers = new HashMap();

    public void registerProvider(String key, StateProvider provider) {
        if (this.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        this.providers.put(key, provider);
    }
}
