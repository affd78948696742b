// Stand-in for foundation's magnifier modifier element (kept, never run).
package unnamed;

public final class ns {
    public final x70 center;
    public final i80 onSizeChanged;

    public ns(x70 center, i80 onSizeChanged, byte kind) {
        this.center = center;
        this.onSizeChanged = onSizeChanged;
    }
}
