/*
 * ValueContainer that stores the reference to one Set it is given.
 */
package unnamed;

import java.util.Set;

public final class SetHolder implements ValueContainer {
    public final Set values;

    public SetHolder(Set set) {
        this.values = set;
    }
}
