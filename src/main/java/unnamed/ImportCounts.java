/*
 * Stores the two totals of an import; the constructor does no checking.
 */
package unnamed;

// The result of a block-list import: entries added, and lines skipped as duplicate or invalid.
public final class ImportCounts {
    public final int added;
    public final int skipped;

    public ImportCounts(int added, int skipped) {
        this.added = added;
        this.skipped = skipped;
    }
}
