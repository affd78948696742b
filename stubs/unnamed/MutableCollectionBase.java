// Stand-in for kotlin.collections.AbstractMutableSet (size comes from getSize).
package unnamed;

import java.util.AbstractSet;

public abstract class MutableCollectionBase extends AbstractSet {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
