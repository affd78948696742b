// Stand-in for Compose's updateChangedFlags: no flag needs rewriting when every body runs.
package unnamed;

public final class RecomposeUtil {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
