// Stand-in for Compose UI's Modifier companion (the empty modifier).
package unnamed;

import java.util.Collections;

public final class ts0 extends UiModifier {
    public static final ts0 a = new ts0();

    private ts0() {
        super(Collections.emptyList());
    }
}
