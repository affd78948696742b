// Stand-in for Compose UI's Modifier companion (the empty modifier).
package unnamed;

import java.util.Collections;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
        super(Collections.emptyList());
    }
}
