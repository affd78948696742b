// Stand-in for a data-class hash seed.
package unnamed;

public final class Hashes {
    public static final int SEED = 31;
}
