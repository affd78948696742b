/*
 * label is the text each target shows in the editor's segmented row.
 */
package unnamed;

// What a matching block-list entry does; allow entries win over block entries.
public enum RuleTarget {
    BLOCK("Block"),
    ALLOW("Allow");

    public final String label;

    RuleTarget(String label) {
        this.label = label;
    }
}
