/*
 * A value object compared and hashed on all four fields, so candidates with the same type, value,
 * name and label are interchangeable in sets and maps. AddCandidateClick copies type, value and
 * name into a new BlockEntry, while the label is not copied.
 */
package unnamed;

import java.util.Objects;

// One entry the details screen offers to add: its type, value, name and button label.
public final class BlockCandidate {
    public final RuleType type;
    public final String value;
    public final String name;
    public final String label;

    public BlockCandidate(RuleType type, String value, String name, String label) {
        this.type = type;
        this.value = value;
        this.name = name;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BlockCandidate)) {
            return false;
        }
        BlockCandidate c = (BlockCandidate) other;
        return this.type == c.type && Objects.equals(this.value, c.value) && Objects.equals(this.name, c.name) && Objects.equals(this.label, c.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.value, this.name, this.label);
    }
}
