// Stand-in for an unidentified composable (a block-list row's restart target).
package unnamed;

public final class ro1 {
    private ro1() {
    }

    // Only RuleItemContent (a restart block nothing builds) calls it; what it showed is not known, so it shows nothing.
    public static void b(boolean enabled, BlockEntry rule, jn onCheckedChange, jn onRemove, ws0 modifier, int index, yw0 colors, Composer composer, int changed, byte defaults) {
    }
}
