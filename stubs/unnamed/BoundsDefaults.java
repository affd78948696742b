// Stand-in for Compose's TouchBoundsExpansion constants.
package unnamed;

public final class BoundsDefaults {
    public static final int SENTINEL = 0;
    public static final long EMPTY = 0L;
}
