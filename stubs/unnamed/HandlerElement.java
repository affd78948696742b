// Stand-in for Compose UI's pointer-input modifier element (the handler is kept, not run).
package unnamed;

import java.util.Collections;

public final class HandlerElement extends UiModifier {
    public HandlerElement(InputHandler handler) {
        super(Collections.singletonList(new jr("pointerInput", handler)));
    }
}
