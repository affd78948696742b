// Stand-in for Compose UI's Constraints helpers (f = constrainHeight).
package unnamed;

public final class pp {
    private pp() {
    }

    public static int f(int height, long constraints) {
        return Math.max(op.part(constraints, 2), Math.min(op.part(constraints, 3), height));
    }
}
