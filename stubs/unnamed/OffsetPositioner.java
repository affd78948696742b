// Stand-in for Material3's DropdownMenuPositionProvider (kept, never placed).
package unnamed;

public final class OffsetPositioner {
    public final long offset;
    public final Density density;

    public OffsetPositioner(long offset, Density density) {
        this.offset = offset;
        this.density = density;
    }
}
