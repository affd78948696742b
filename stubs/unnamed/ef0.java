// Stand-in for Compose UI's IntSize as an object.
package unnamed;

public final class ef0 {
    public final long packed;

    public ef0(long packed) {
        this.packed = packed;
    }
}
