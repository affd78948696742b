// Stand-in for Material icons (shrunk name): a caches Filled.Check, u() is Filled.Delete.
package unnamed;

public final class uc {
    public static wb0 a;
    private static final VectorIcon DELETE = IconBuilder.named("Filled.Delete");

    private uc() {
    }

    public static VectorIcon u() {
        return DELETE;
    }
}
