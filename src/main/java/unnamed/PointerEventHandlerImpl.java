/*
 * Pointer input handler that picks one of six gesture routines by kind and casts receiver to the
 * type that routine needs. Kinds 0, 2, 3 and 4 run GestureDetection.detect with a block built from
 * the receiver. Kind 1 waits for pointer events through an EventLoop, and any other kind runs a
 * ScopedBlock through ComposeSupport.runScoped. Every branch passes COROUTINE_SUSPENDED back
 * unchanged so that the calling coroutine can suspend, and returns Unit otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerEventHandlerImpl implements PointerInputEventHandler {
    public final byte kind;
    public final Object receiver;

    /**
     * kind decides the cast in invoke, so a receiver of the wrong type for its kind throws
     * ClassCastException.
     */
    public PointerEventHandlerImpl(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = Unit.INSTANCE;
        byte kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                GestureOwner gestureOwner = (GestureOwner) receiver;
                byte blockKind = 0;
                result = GestureDetection.detect(pointerInputScope, new GestureBlock(gestureOwner, null, blockKind), continuation);
                // Mapping a non-suspended result to unit and then testing again returns the same
                // values as the single check in kind 1.
                if (result != suspended) {
                    result = unit;
                }
                if (result != suspended) {
                    return unit;
                }
                return result;
            case 1:
                EventSink eventSink = (EventSink) receiver;
                result = ((PointerScopeNode) pointerInputScope).awaitPointerEvents(new EventLoop(eventSink, null), continuation);
                return result == suspended ? result : unit;
            case 2:
                // Kind 2 builds its TouchBlock directly from the receiver cast to TouchState.
                result = GestureDetection.detect(pointerInputScope, new TouchBlock((TouchState) receiver, null), continuation);
                if (result != suspended) {
                    return unit;
                }
                return result;
            case 3:
                ContextMenuHolder contextMenuHolder = (ContextMenuHolder) receiver;
                byte referenceKind = 1;
                // Kind 3 hands GestureBlock a function reference bound to the receiver's
                // tryShowContextMenu, with 1 as the block kind instead of the 0 used by kind 0.
                result = GestureDetection.detect(pointerInputScope, new GestureBlock(new FunctionReference(1, contextMenuHolder, ContextMenuHolder.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 3), null, referenceKind), continuation);
                if (result != suspended) {
                    result = unit;
                }
                if (result != suspended) {
                    return unit;
                }
                return result;
            case 4:
                TouchController touchController = (TouchController) receiver;
                InputTracker tracker = touchController.tracker;
                InputCallbacks callbacks = touchController.callbacks;
                // The view settings are read from the scope's owner on each invocation. They are
                // then combined with the controller's tracker and callbacks.
                ViewSettings viewSettings = ComposeSupport.requireOwner((PointerScopeNode) pointerInputScope).viewSettings;
                ViewSettingsHolder settingsHolder = new ViewSettingsHolder(viewSettings);
                result = GestureDetection.detect(pointerInputScope, new TouchBlock(settingsHolder, tracker, callbacks, null), continuation);
                if (result != suspended) {
                    result = unit;
                }
                if (result != suspended) {
                    return unit;
                }
                return result;
            default:
                HandlerTarget handlerTarget = (HandlerTarget) receiver;
                // Any byte outside 0 to 4 lands here, so receiver must then be a HandlerTarget.
                result = ComposeSupport.runScoped(new ScopedBlock(pointerInputScope, handlerTarget, null), continuation);
                if (result != suspended) {
                    result = unit;
                }
                if (result != suspended) {
                    return unit;
                }
                return result;
        }
    }
}
