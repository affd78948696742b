// Stand-in for Material icons (shrunk name): e caches Filled.MoreVert, v() is Filled.Close.
package unnamed;

public final class fd {
    public static wb0 e;
    private static final VectorIcon CLOSE = IconBuilder.named("Filled.Close");

    private fd() {
    }

    public static VectorIcon v() {
        return CLOSE;
    }
}
