// Stand-in for Compose's PointerInputEventHandler (the pointerInput block).
package androidx.compose.ui.input.pointer;

import unnamed.Continuation;
import unnamed.PointerInputScope;

public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation continuation);
}
