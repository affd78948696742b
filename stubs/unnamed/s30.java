// Stand-in for a chained Compose modifier: every modifier built by the stand-ins is one of these.
package unnamed;

import java.util.List;

public final class s30 extends SizeModifier {
    s30(List<jr> elements) {
        super(elements);
    }
}
