// Stand-in for the alignment function Arrangement.spacedBy takes (another name).
package unnamed;

public final class AlignmentFunction extends ArrangementAlignment {
    public AlignmentFunction(byte kind) {
        super(kind);
    }
}
