// Stand-in for Compose's updateChangedFlags (another name).
package unnamed;

public final class ComposeInt {
    /**
     * Flags come back unchanged here, while Compose's updateChangedFlags rewrites the
     * per-parameter change bits.
     */
    public static int updateFlags(int flags) {
        return flags;
    }
}
