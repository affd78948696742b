// Stand-in for Compose UI's Modifier (another name of ws0).
package unnamed;

import java.util.List;

public class UiModifier extends Modifier {
    UiModifier(List<jr> elements) {
        super(elements);
    }
}
