// Stand-in for foundation's magnifier onSizeChanged callback: keeps the new size in its state.
package unnamed;

public final class qy1 implements i80 {
    private final gv0 size;

    public qy1(mv density, gv0 size, byte kind) {
        this.size = size;
    }

    @Override
    public Object invoke(Object newSize) {
        size.setValue(newSize);
        return Unit.INSTANCE;
    }
}
