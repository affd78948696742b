// Stand-in for the alignment function Arrangement.spacedBy takes (another name).
package unnamed;

public final class AlignmentLambda extends ArrangementAlignment {
    public AlignmentLambda(byte kind) {
        super(kind);
    }
}
