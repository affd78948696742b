// Stand-in for the alignment function Arrangement.spacedBy takes (another name).
package unnamed;

public final class SpacingAlignment extends ArrangementAlignment {
    public SpacingAlignment(byte kind) {
        super(kind);
    }
}
