/*
 * Immutable value that says how panes may be split: partition counts and spacer sizes in each
 * direction, a preferred pane width and a list of excluded bounds. equals, hashCode and toString
 * all use a preferred pane height of 420 as a constant rather than a field. So that height never
 * tells two instances apart.
 */
package unnamed;

import java.util.List;

public final class PaneScaffoldDirective
{
    public final int maxHorizontalPartitions;
    public final float horizontalPartitionSpacerSize;
    public final int maxVerticalPartitions;
    public final float verticalPartitionSpacerSize;
    public final float defaultPanePreferredWidth;
    /**
     * Must not be null, since equals, hashCode and toString each call a method on it.
     */
    public final List excludedBounds;
    
    public PaneScaffoldDirective(final int maxHorizontalPartitions, final float horizontalPartitionSpacerSize, final int maxVerticalPartitions, final float verticalPartitionSpacerSize, final float defaultPanePreferredWidth, final List excludedBounds) {
        this.maxHorizontalPartitions = maxHorizontalPartitions;
        this.horizontalPartitionSpacerSize = horizontalPartitionSpacerSize;
        this.maxVerticalPartitions = maxVerticalPartitions;
        this.verticalPartitionSpacerSize = verticalPartitionSpacerSize;
        this.defaultPanePreferredWidth = defaultPanePreferredWidth;
        this.excludedBounds = excludedBounds;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PaneScaffoldDirective) {
                final PaneScaffoldDirective paneScaffoldDirective = (PaneScaffoldDirective)o;
                // Same reference returns true at once; otherwise all fields must match, with
                // floats compared through Floats.areEqual rather than ==, and the height term
                // compares the constant 420 with itself.
                if (this.maxHorizontalPartitions == paneScaffoldDirective.maxHorizontalPartitions && Floats.areEqual(this.horizontalPartitionSpacerSize, paneScaffoldDirective.horizontalPartitionSpacerSize) && this.maxVerticalPartitions == paneScaffoldDirective.maxVerticalPartitions && Floats.areEqual(this.verticalPartitionSpacerSize, paneScaffoldDirective.verticalPartitionSpacerSize) && Floats.areEqual(this.defaultPanePreferredWidth, paneScaffoldDirective.defaultPanePreferredWidth) && Floats.areEqual(420.0f, 420.0f) && this.excludedBounds.equals(paneScaffoldDirective.excludedBounds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash is built field by field in declaration order with a factor of 31 between steps;
        // the constant 420 is mixed in after the width, and the excluded bounds' hash is added
        // last without a multiply.
        final int hash = this.maxHorizontalPartitions * 31;
        final int hash1 = (Strings.mixFloat(this.horizontalPartitionSpacerSize, hash, 31) + this.maxVerticalPartitions) * 31;
        final int hash2 = Strings.mixFloat(this.verticalPartitionSpacerSize, hash1, 31);
        final int hash3 = Strings.mixFloat(420.0f, Strings.mixFloat(this.defaultPanePreferredWidth, hash2, 31), 31);
        return this.excludedBounds.hashCode() + hash3;
    }
    
    @Override
    public final String toString() {
        final String c = Floats.toText(this.horizontalPartitionSpacerSize);
        final String c2 = Floats.toText(this.verticalPartitionSpacerSize);
        final String c3 = Floats.toText(this.defaultPanePreferredWidth);
        // Only the number of excluded bounds is printed, not their contents.
        return "PaneScaffoldDirective(maxHorizontalPartitions=" + this.maxHorizontalPartitions + ", horizontalPartitionSpacerSize=" + c + ", maxVerticalPartitions=" + this.maxVerticalPartitions + ", verticalPartitionSpacerSize=" + c2 + ", defaultPanePreferredWidth=" + c3 + ", defaultPanePreferredHeight=" + Floats.toText(420.0f) + ", number of excluded bounds=" + this.excludedBounds.size() + ")";
    }
}
