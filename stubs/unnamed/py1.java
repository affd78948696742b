// Stand-in for foundation's magnifier centre provider (text layout is not run, so there is no position).
package unnamed;

public final class py1 implements x70 {
    public py1(ly1 manager, gv0 size, byte kind) {
    }

    @Override
    public Object a() {
        // Gives null, not an Offset as foundation's provider does.
        return null;
    }
}
