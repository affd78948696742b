// Stand-in for Compose graphics' VectorPainter invalidate lambda (kind 18).
package unnamed;

public final class PainterCallback implements Command {
    public final ResizablePainter painter;
    public final byte kind;

    public PainterCallback(ResizablePainter painter, byte kind) {
        this.painter = painter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        this.painter.painterState.setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
