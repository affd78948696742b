// Stand-in for kotlinx.serialization's CachedNames.
package unnamed;

import java.util.Set;

public interface NamedElements {
    Set elementNames();
}
