// Stand-in for Compose UI's Modifier: an immutable chain of named elements, kept for the node tree.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ws0 {
    public final List<jr> elements;

    ws0(List<jr> elements) {
        this.elements = elements;
    }

    public s30 c(ws0 other) {
        List<jr> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new s30(Collections.unmodifiableList(all));
    }

    public s30 with(String name, Object value) {
        return c(new s30(Collections.singletonList(new jr(name, value))));
    }

    /** The value of the last element with this name (e.g. "onClick", "onToggle", "selected"), or null. */
    public Object get(String name) {
        Object found = null;
        for (jr e : elements) {
            if (e.name.equals(name)) {
                found = e.value;
            }
        }
        return found;
    }

    @Override
    public String toString() {
        String acc = "";
        for (jr e : elements) {
            acc = (String) new SettingsLabelContent((byte) 0).h(acc, e);
        }
        return "[" + acc + "]";
    }
}
