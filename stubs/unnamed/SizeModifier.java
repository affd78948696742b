// Stand-in for Compose foundation's size modifier type.
package unnamed;

import java.util.List;

public class SizeModifier extends UiModifier {
    SizeModifier(List<jr> elements) {
        super(elements);
    }
}
