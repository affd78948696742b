/*
 * Runs one of three actions on its target, chosen by mode, each using the same long argument. Mode
 * 0 draws a circle sized from the draw scope's width. Mode 1 runs a request's transform on the
 * argument and passes the outcome to its completer. Any other mode publishes a cursor selection
 * handle at the argument's offset. Every branch except the drawing one returns Unit.
 */
package unnamed;

public final class CompositeAction implements Transform {

    /**
     * Its meaning depends on mode: a StrokeStyle value in mode 0, the input to the request's
     * transform in mode 1, and the handle offset otherwise.
     */
    public final long argument;

    public final byte mode;

    public CompositeAction(long argument, byte mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override public final Object apply(Object target) {
        byte mode = this.mode;
        long argument = this.argument;
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                DrawScope drawScope = (DrawScope) target;
                long packedSize = drawScope.sizeHolder.getSize();
                // half of the width stored in the high 32 bits
                float f = Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0F;
                PathShape circlePath = Geometry.circlePath(drawScope, f);
                StrokeStyle stroke = new StrokeStyle(5, argument);
                DrawCommand command = new CircleCommand(f, circlePath, stroke);
                return drawScope.draw(command);
            }
            case 1: {
                Request job = (Request) target;
                Transform block = job.transform;
                // If either the transform or the completer is null, nothing runs and Unit is
                // returned.
                if (block != null) {
                    Completer completer = job.completer;
                    if (completer != null) {
                        Object value;
                        // A thrown error is caught and wrapped in a Failure, so the completer
                        // always receives exactly one value, whether the transform succeeds or
                        // fails.
                        try {
                            Object thenResult = block.apply(argument);
                            value = thenResult;
                        } catch (Throwable error) {
                            value = new Failure(error);
                        }
                        completer.complete(value);
                    }
                }
                return result;
            }
            default: {
                Provider side = (Provider) target;
                HandleKey key = Keys.HANDLE_KEY;
                pl1 anchor = pl1.Middle;
                ha0 kind = ha0.Cursor;
                long targetOffset = this.argument;
                SelectionHandleInfo info = new SelectionHandleInfo(kind, targetOffset, anchor, true);
                side.provide(key, info);
                return result;
            }
        }
    }
}
