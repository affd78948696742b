// Stand-in for kotlin.collections.AbstractSet (read-only; size comes from getSize).
package unnamed;

import java.util.AbstractSet;

public abstract class AbstractSetView extends AbstractSet {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
