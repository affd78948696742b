// Stand-in for Compose UI's PointerInputChange (c = position).
package unnamed;

public final class s81 {
    public long c;
}
