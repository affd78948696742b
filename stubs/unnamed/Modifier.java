// Stand-in for Compose UI's Modifier (readable name of ws0).
package unnamed;

import java.util.List;

public class Modifier extends ws0 {
    Modifier(List<jr> elements) {
        super(elements);
    }

    public s30 then(ws0 other) {
        return c(other);
    }
}
