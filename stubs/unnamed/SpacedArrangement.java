// Stand-in for Compose foundation's Arrangement.spacedBy(space).
package unnamed;

public final class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float space, ArrangementAlignment alignment) {
        // The alignment argument is dropped here, whereas Compose's spacedBy uses it to place the
        // spaced children in leftover space.
        super("spacedBy(" + space + ")", space);
    }
}
