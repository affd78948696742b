package unnamed;

import java.util.Objects;

// One entry the details screen offers to add: its type, value, name and button label.
public final class BlockCandidate {
    public final RuleType kind;
    public final String value;
    public final String name;
    public final String label;

    public BlockCandidate(RuleType kind, String value, String name, String label) {
        this.kind = kind;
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
        return this.kind == c.kind && Objects.equals(this.value, c.value) && Objects.equals(this.name, c.name) && Objects.equals(this.label, c.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.kind, this.value, this.name, this.label);
    }
}
