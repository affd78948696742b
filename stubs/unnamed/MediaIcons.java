// Stand-in for Material icons: Filled.Stop.
package unnamed;

public final class MediaIcons {
    private static final VectorIcon STOP = IconBuilder.named("Filled.Stop");

    private MediaIcons() {
    }

    public static VectorIcon stop() {
        return STOP;
    }
}
